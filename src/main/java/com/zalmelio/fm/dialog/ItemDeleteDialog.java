/*
 * Delete confirmation for a saved channel: confirm closes the dialog and then hands the bean given
 * to show(bean) to the listener, while cancel only closes it.
 */
package com.zalmelio.fm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.zalmelio.fm.R;
import com.zalmelio.fm.bean.FavoriteBean;
import com.zalmelio.fm.databinding.ItemDeleteDialogBinding;

import javax.inject.Inject;

/**
 * Confirms deleting one saved channel; show(bean) says which.
 */
public class ItemDeleteDialog extends Dialog {
    // Injected in this order after construction, as the components expect.
    @Inject
    OnItemDeleteListener listener;
    /**
     * Any injected bean is replaced by show(bean), and the click reads whichever bean was set
     * last.
     */
    @Inject
    FavoriteBean bean;

    @Inject
    public ItemDeleteDialog(Context context, OnItemDeleteListener listener) {
        super(context);
        // Field injection, if it runs, later replaces this value.
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ItemDeleteDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_delete_dialog, null, false);
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            // Dismiss is called first, so the listener acts after the dialog has closed.
            dismiss();
            this.listener.onItemDelete(bean);
        });
    }

    public void show(FavoriteBean bean) {
        this.bean = bean;
        show();
    }

    public interface OnItemDeleteListener {
        void onItemDelete(FavoriteBean bean);
    }
}
