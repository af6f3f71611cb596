/*
 * The payment states an order can report in OrderVO.
 */
package com.zalmelio.fm.net.constants;

public enum PayStatusEnum {
    PENDING, PAID, REFUNDED, CLOSED
}
