/*
 * Serializable bean with an order number, a status and a remark, all plain strings. They start as
 * null and are set through setters with no checks, so any string, including an empty one, is
 * accepted.
 */
package com.nordaro.fswl.entity;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    private String orderNo;
    private String status;
    private String remark;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
