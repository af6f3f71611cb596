/*
 * Observable flag: setAll stores the value, calls notifyChange so bound views refresh, and returns
 * this for chaining.
 */
package com.zalmelio.fm.bean;

import androidx.databinding.BaseObservable;

public class SwitchClick  extends BaseObservable{
    boolean isAll;

    public boolean isAll() {
        return isAll;
    }


    public SwitchClick setAll(boolean all) {
        isAll = all;
        notifyChange();
        return this;
    }
}
