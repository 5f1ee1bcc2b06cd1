package com.ralrarix.motorfans.entity.coupon;

import java.io.Serializable;

/**
 * The number of the user's unused coupons.
 */
public class CouponCountEntity implements Serializable {
    public String unUseCnt;
}
