/*
 * Binds program rows and reports a row tap, by position, to a listener. That listener must be set
 * through setOnItemClickListener before any tap.
 */
package com.zalmelio.fm.adapter;

import android.content.Context;

import com.zalmelio.fm.R;
import com.zalmelio.fm.base.BaseBindingAdapter;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.databinding.ItemNowfragmentAdapterBinding;

import java.util.List;

public class NowFragmentAdapter extends BaseBindingAdapter<ProgramBean, ItemNowfragmentAdapterBinding> {
    private OnItemClickListener listener;

    public NowFragmentAdapter(Context context, List<ProgramBean> items) {
        super(context, items, R.layout.item_nowfragment_adapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindItem(ItemNowfragmentAdapterBinding binding, ProgramBean item, int position) {
        binding.setProgram(item);
        // The position is captured at bind time, so it matches the list only while rows don't move
        // without being rebound.
        binding.itemLayout.setOnClickListener(v -> listener.onItemClick(position));
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
