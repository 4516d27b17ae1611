/*
 * Response holder for the confirm-order call, exposing a success flag, message, status code, the
 * new order id and the resulting Order. Its fields are public, and the accessors only read or
 * write them.
 */
package com.obvobex.zadfresh.model.checkoutanddelivery;

import com.obvobex.zadfresh.model.orders.Order;

public class ConfirmOrderResponse {
    public boolean success;
    public String message;
    public int status_code;
    /**
     * Read-only through a getter; there is no setter, so it is set only by direct field access or
     * deserialisation.
     */
    public long orderId;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    /**
     * Declared after its accessors, and otherwise an ordinary public field like the rest.
     */
    public Order order;

    public long getOrderId() {
        return orderId;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }


}
