package com.ralrarix.motorfans.api.usedmotor.bean;

import java.io.Serializable;

/**
 * A reason that can be picked when cancelling an order or asking for a refund.
 */
public class OrderCancelReason implements Serializable {
    public Integer id;
    public String reason;
}
