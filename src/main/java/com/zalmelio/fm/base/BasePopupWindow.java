/*
 * PopupWindow base where every constructor ends in init. init inflates getLayout(), sizes the
 * window to wrap its content, makes it focusable, keeps it open on outside touches and gives it a
 * transparent background. It then binds the view into popupWindowBinding and calls initSetting.
 * Because this runs inside the superclass constructor, getLayout and initSetting execute before
 * the subclass's field initializers.
 */
package com.zalmelio.fm.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BasePopupWindow <P extends ViewDataBinding> extends PopupWindow{
    protected Context context;
    protected  View view;
    protected P popupWindowBinding;
    public BasePopupWindow(Context context) {
        super(context);
        this.context=context;
        init();

    }


    public BasePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

    public BasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init();
    }
    private void init(){
            // No root is given, so the layout root's layout_* sizes are dropped; the window size
            // comes from setWidth and setHeight instead.
            view = LayoutInflater.from(context).inflate(getLayout(),null );
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            this.setFocusable(true);
            // 自定义view添加到 popupWindow
            this.setContentView(view);
            this.setOutsideTouchable(false);
            // Transparent, so only the inflated layout's own background is visible.
            this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Binding is set before initSetting, so subclasses can use popupWindowBinding there.
            popupWindowBinding= DataBindingUtil.bind(view);
            initSetting();
    }

    /*加载布局*/
    protected abstract int getLayout();

    /*初始化监听以及数据*/
    protected abstract void initSetting();

}
