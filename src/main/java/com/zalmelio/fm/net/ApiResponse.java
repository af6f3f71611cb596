package com.zalmelio.fm.net;

/**
 * The account back end's answer: code 0 means success, msg says why not.
 */
public class ApiResponse {
    int code;
    String msg;

    public boolean success() {
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }
}
