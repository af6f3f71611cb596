/*
 * Request body for order creation: the product id and the pay channel, both fixed when the object
 * is built.
 */
package com.zalmelio.fm.net.common.dto;

import com.zalmelio.fm.net.BaseDto;
import com.zalmelio.fm.net.constants.PayTypeEnum;

public class CreateOrderDto extends BaseDto {
    private final String productId;
    private final PayTypeEnum payType;

    public CreateOrderDto(String productId, PayTypeEnum payType) {
        this.productId = productId;
        this.payType = payType;
    }
}
