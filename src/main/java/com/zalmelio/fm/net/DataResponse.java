/*
 * An ApiResponse that also carries a payload; data is null when the body had none, as in the
 * failed response HttpUtils builds.
 */
package com.zalmelio.fm.net;

public class DataResponse<T> extends ApiResponse {
    private T data;

    public T getData() {
        return data;
    }
}
