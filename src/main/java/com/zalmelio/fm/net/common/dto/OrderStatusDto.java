/*
 * Request body for querying an order, identified by its order number alone.
 */
package com.zalmelio.fm.net.common.dto;

import com.zalmelio.fm.net.BaseDto;

public class OrderStatusDto extends BaseDto {
    private final String orderNo;

    public OrderStatusDto(String orderNo) {
        this.orderNo = orderNo;
    }
}
