/*
 * Sends UPnP action requests to a device on a shared thread pool and hands each successful reply
 * body to one listener. postRequest queues a PostRequestTask built from this object, and execute2
 * runs the OkHttp call and, on a 2xx status, reports the action name with true and the body.
 */
package com.baidu.cloud.projectionengine.javadlna;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

import dlna.engine.internal.core.support.HttpClientProvider;
import dlna.engine.internal.core.support.PostRequestTask;
import dlna.engine.internal.core.support.ThreadPool;
import dlna.engine.internal.core.support.UPnPDeviceInfo;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class PostStringRequest {

    public enum MESSAGE_RESULT{
        MESSAGE_SUCCESS,
        MESSAGE_FAILED
    }

    public interface OnMessageNotify {
        void OnDisposeAction(String action , boolean banswer ,String answerMsg);
    }

    public OnMessageNotify messageNotify = null;
    public PostStringRequest(OnMessageNotify listener){
        messageNotify = listener;
    }

    public void postRequest(UPnpAction action , UPnPDeviceInfo deviceInfo ){

        ThreadPool threadPool = ThreadPool.getInstance();
        PostRequestTask task = new PostRequestTask(this, action, deviceInfo);
        ScheduledExecutorService executor = threadPool.executor;
        // Without an executor the task is dropped, so nothing is sent and the listener hears
        // nothing.
        if (executor != null) {
            executor.execute(task);
        }

    }

    // Sends the request synchronously and reports a successful answer to the listener.
    public static void  execute2(PostStringRequest postRequest, Request request , UPnpAction action) throws IOException {

        Call call = HttpClientProvider.getClient().newCall(request);
        // Blocks until the reply arrives; network failures reach the caller as IOException rather
        // than the listener.
        Response response = call.execute();
        if (response.isSuccessful()){
            String returnValue = response.body().string();
            Log.e("PostStringRequest", returnValue);
            if( null != postRequest.messageNotify ){
                postRequest.messageNotify.OnDisposeAction( action.actionName , true , returnValue );
            }
        }else {
            // Non-2xx replies are only logged and closed; the listener is not told.
            Log.e("PostStringRequest", response.toString());
            response.close();
        }

    }
}
