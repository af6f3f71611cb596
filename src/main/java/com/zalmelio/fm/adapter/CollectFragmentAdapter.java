/*
 * Binds saved-channel rows in a mixed list. Each FavoriteBean row gets its data, cover image and
 * two listeners, and rows of other types are left alone here. A tap opens the channel page. A long
 * press hands the bean to the delete dialog, which must be set through setDeleteDialog before any
 * long press happens.
 */
package com.zalmelio.fm.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.zalmelio.fm.activity.ChannelInfoActivity;
import com.zalmelio.fm.base.BaseMutiBindingAdapter;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.bean.FavoriteBean;
import com.zalmelio.fm.databinding.ItemCollectAdapterBinding;
import com.zalmelio.fm.dialog.ItemDeleteDialog;

import java.util.List;

/**
 * Saved channels under a title row: a tap opens the channel, a long press asks to delete it.
 */
public class CollectFragmentAdapter extends BaseMutiBindingAdapter {
    private ItemDeleteDialog deleteDialog;

    public CollectFragmentAdapter(Context context, List<BindingAdapterItem> items) {
        super(context, items);
    }

    public void setDeleteDialog(ItemDeleteDialog deleteDialog) {
        this.deleteDialog = deleteDialog;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, BindingAdapterItem item, int position) {
        if (item instanceof FavoriteBean) {
            FavoriteBean bean = (FavoriteBean) item;
            ItemCollectAdapterBinding row = (ItemCollectAdapterBinding) binding;
            row.setFavorite(bean);
            // Binds at once, so a recycled row shows this bean and not the previous one.
            row.executePendingBindings();
            Glide.with(context).load(bean.getUrl()).into(row.ivCover);
            row.getRoot().setOnClickListener(v -> ChannelInfoActivity.start(context, bean.getChannel_id(), bean.getTitle()));
            row.getRoot().setOnLongClickListener(v -> {
                deleteDialog.show(bean);
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        }
    }
}
