package com.zalmelio.fm.base;

/**
 * A row of a BaseMutiBindingAdapter. The layout id doubles as the view type.
 */
public interface BindingAdapterItem {
    int getViewType();
}
