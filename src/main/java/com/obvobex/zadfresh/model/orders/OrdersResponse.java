package com.obvobex.zadfresh.model.orders;

import com.obvobex.zadfresh.model.base.BaseResponse;

import unnamed.nb3;

/**
 * Response wrapper whose "data" key holds the paging object, which in turn holds the order list.
 */
public class OrdersResponse extends BaseResponse {

    @nb3(value = "data")
    private OrderResponseProperties orderResponseProperties;

    public OrderResponseProperties getOrderResponseProperties() {
        return orderResponseProperties;
    }

    public void setOrderResponseProperties(OrderResponseProperties orderResponseProperties) {
        this.orderResponseProperties = orderResponseProperties;
    }
}
