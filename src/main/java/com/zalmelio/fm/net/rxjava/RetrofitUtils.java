/*
 * Supplies the API service and runs its Observable calls with one common lifecycle. The caller
 * picks request or requestData by response type. subscribe then checks connectivity and may show a
 * loading dialog. It ends with exactly one of onSuccess or onFail, followed by onComplete.
 */
package com.zalmelio.fm.net.rxjava;

import android.app.Activity;
import android.content.Context;

import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.net.ApiResponse;
import com.zalmelio.fm.net.DataResponse;
import com.zalmelio.fm.net.HttpUtils;
import com.zalmelio.fm.net.common.CommonApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RetrofitUtils {

    public static CommonApiService getRetrofit() {
        return HttpUtils.getInstance().getService(CommonApiService.class);
    }

    /**
     * For plain ApiResponse calls; it differs from requestData only in its generic type.
     */
    public static void request(Context context, boolean showLoading, Observable<ApiResponse> observable,
                               RequestListener<ApiResponse> listener) {
        subscribe(context, showLoading, observable, listener);
    }

    public static <T> void requestData(Context context, boolean showLoading, Observable<DataResponse<T>> observable,
                                       RequestListener<DataResponse<T>> listener) {
        subscribe(context, showLoading, observable, listener);
    }

    /**
     * Runs the request on an IO thread and reports on the main thread. The loading dialog needs an
     * activity, so other contexts show none.
     */
    private static <R extends ApiResponse> void subscribe(Context context, boolean showLoading, Observable<R> observable,
                                                          RequestListener<R> listener) {
        // Stores the application context rather than the caller's, so the listener does not hold
        // an activity while it waits for the default toast.
        listener.context = context.getApplicationContext();
        // When offline, it fails at once with no dialog and no subscription, but onComplete still
        // runs so callers can always clean up there.
        if (!NetUtil.isNetWorkAvailable(context)) {
            listener.onFail("网络不可用，请检查网络");
            listener.onComplete();
            return;
        }
        LoadingDialog dialog = showLoading && context instanceof Activity ? new LoadingDialog(context) : null;
        if (dialog != null) {
            dialog.show();
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The dialog is dismissed before any callback, so a listener that starts
                    // another request does not find the old dialog still open.
                    dismiss(dialog);
                    // A response that arrives but reports failure passes the server's own message
                    // to onFail.
                    if (response.success()) {
                        listener.onSuccess(response);
                    } else {
                        listener.onFail(response.getMsg());
                    }
                    listener.onComplete();
                }, error -> {
                    dismiss(dialog);
                    // Any thrown error gets the same fixed message, and the throwable itself is
                    // not passed on.
                    listener.onFail("网络连接失败，请稍后重试");
                    listener.onComplete();
                });
    }

    /**
     * The isShowing check makes a second dismiss, or one on a dialog already closed, do nothing.
     */
    private static void dismiss(LoadingDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
