package com.zalmelio.fm.adapter;

import android.content.Context;

import com.zalmelio.fm.R;
import com.zalmelio.fm.base.BaseBindingAdapter;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.databinding.ItemNextfragmentAdapterBinding;

import java.util.List;

public class NextFragmentAdapter extends BaseBindingAdapter<ProgramBean, ItemNextfragmentAdapterBinding> {
    public NextFragmentAdapter(Context context, List<ProgramBean> items) {
        super(context, items, R.layout.item_nextfragment_adapter);
    }

    @Override
    protected void onBindItem(ItemNextfragmentAdapterBinding binding, ProgramBean item, int position) {
        binding.setProgram(item);
        // These rows are not played from, so the label says where the program stands instead of 收听.
        binding.listen.setText(item.getString());
    }
}
