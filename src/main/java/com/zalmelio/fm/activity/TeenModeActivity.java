/*
 * Shows a teen-mode toggle screen whose button text and action depend on the boolean TEEN_MODE
 * read through SpUtils, which defaults to false when nothing is stored. Turning the mode on
 * happens at once; turning it off first goes through TeenModeCloseTipDialog, and in both cases the
 * new value is stored, posted on the default EventBus, and the screen is closed.
 */
package com.zalmelio.fm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalmelio.fm.R;
import com.zalmelio.fm.dialog.TeenModeCloseTipDialog;
import com.zalmelio.fm.eventbus.TeenModeEvent;
import com.yingyongduoduo.ad.utils.SpUtils;

import de.greenrobot.event.EventBus;

public class TeenModeActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvConfirm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teenmode);
        initViews();
    }

    private void initViews() {
        tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(this);

        findViewById(R.id.ivBack).setOnClickListener(this);

        // The label is read once at setup; it never needs refreshing because setData always
        // finishes the activity.
        tvConfirm.setText((Boolean) SpUtils.get("TEEN_MODE", false)?"关闭":"开启");
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvConfirm:
                if((Boolean) SpUtils.get("TEEN_MODE", false)){
                    // The mode is cleared only when the dialog calls its listener, so closing the
                    // dialog any other way leaves it on.
                    new TeenModeCloseTipDialog(this).setListener(() -> setData(false)).show();
                }else{
                    setData(true);
                }
                break;
        }
    }

    /**
     * 设置青少年开启还是关闭
     */
    private void setData(boolean isOpen) {
        // The value is stored before the event is posted, so any subscriber that reads TEEN_MODE
        // on receipt already sees the new state.
        SpUtils.put("TEEN_MODE", isOpen);
        EventBus.getDefault().post(new TeenModeEvent(isOpen));
        Toast.makeText(this, isOpen?"已开启青少年模式":"已关闭青少年模式", Toast.LENGTH_SHORT).show();
        finish();
    }
}
