package com.zalmelio.fm.net.rxjava;

import android.content.Context;
import android.widget.Toast;

/**
 * Results of a RetrofitUtils request, on the main thread. onComplete follows onSuccess and
 * onFail alike.
 */
public abstract class RequestListener<T> {
    /**
     * The application context, set by RetrofitUtils for the default toast.
     */
    Context context;

    public abstract void onSuccess(T response);

    public void onFail(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void onComplete() {
    }
}
