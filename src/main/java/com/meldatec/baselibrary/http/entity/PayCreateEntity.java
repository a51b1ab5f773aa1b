package com.meldatec.baselibrary.http.entity;

/** The platform's order, created before the channel is asked to pay. */
public class PayCreateEntity {

    /**
     * Reaches the channel as the order number it charges, e.g. "order-1".
     */
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
