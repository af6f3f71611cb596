/*
 * Carries a success flag and a result string. Each setter returns this, so values can be set in
 * one chained expression.
 */
package com.zalmelio.fm.net.event;

public class PayResultEvent {
    private boolean success;
    private String result;

    public boolean isSuccess() {
        return success;
    }

    public PayResultEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public String getResult() {
        return result;
    }

    public PayResultEvent setResult(String result) {
        this.result = result;
        return this;
    }
}
