/*
 * Builds a single Retrofit client for the account back end on the first getInstance, with Gson for
 * request and response bodies and two call adapters. Service methods returning RxJava2 types go
 * through the RxJava2 adapter. Methods returning an ApiResponse type go through
 * BodyCallAdapterFactory, which runs the request at once and never returns null: any failure
 * becomes a response with code -1.
 */
package com.zalmelio.fm.net;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.utils.GsonHelper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils {
    /**
     * Created on the first getInstance; that method is synchronized, so two threads calling it at
     * once still build only one client.
     */
    private static HttpUtils instance;
    private final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(MyApplication.application.getString(R.string.account_base_url))
            .addConverterFactory(GsonConverterFactory.create(GsonHelper.getGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(new BodyCallAdapterFactory())
            .build();

    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    public <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * For methods that return an ApiResponse type itself: the call runs on the calling thread. A
     * failed call answers a failed response.
     */
    private static class BodyCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit this factory does not handle the type, so other return
            // types are left to the other adapters.
            if (!ApiResponse.class.isAssignableFrom(getRawType(returnType))) {
                return null;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    // The declared return type itself is the response type, so Gson parses the
                    // body straight into, for example, a DataResponse<T> with its generic argument
                    // kept.
                    return returnType;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    try {
                        // execute() blocks the calling thread until the request ends. On Android's
                        // main thread it throws, and the exception ends in the failed response
                        // below.
                        Object body = call.execute().body();
                        // An HTTP error status gives a null body, which also ends in the failed
                        // response.
                        if (body != null) {
                            return body;
                        }
                    } catch (Exception ignored) {
                        // answered below
                    }
                    // code -1 makes success() false, and getData() on this response gives null.
                    DataResponse<Object> failed = new DataResponse<>();
                    failed.code = -1;
                    failed.msg = "网络连接失败，请稍后重试";
                    return failed;
                }
            };
        }
    }
}
