package com.zalmelio.fm.net.common.vo;

import com.zalmelio.fm.net.constants.PayStatusEnum;

public class OrderVO {
    private String orderNo;
    private PayStatusEnum payStatus;
    /**
     * The Alipay order string, or the WeChat PayReq fields as a query string.
     */
    private String payInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public PayStatusEnum getPayStatus() {
        return payStatus;
    }

    public String getPayInfo() {
        return payInfo;
    }
}
