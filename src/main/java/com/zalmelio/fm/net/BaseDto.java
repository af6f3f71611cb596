package com.zalmelio.fm.net;

/**
 * The common request body; it carries the session token while logged in.
 */
public class BaseDto {
    private final String token = CacheUtils.isLogin() ? CacheUtils.getLoginData().getToken() : null;
}
