package com.zalmelio.fm.net.event;

/**
 * The pay client's outcome. Succeed means the order is to be confirmed with the server.
 */
public class PayEvent {
    private boolean succeed;
    private String orderNo;
    private String msg;

    public boolean isSucceed() {
        return succeed;
    }

    public PayEvent setSucceed(boolean succeed) {
        this.succeed = succeed;
        return this;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public PayEvent setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public PayEvent setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}
