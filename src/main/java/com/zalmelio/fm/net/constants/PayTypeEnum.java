/*
 * The payment channels an order can be created for.
 */
package com.zalmelio.fm.net.constants;

public enum PayTypeEnum {
    ALIPAY_APP, WXPAY_APP
}
