package com.ralrarix.motorfans.entity.coupon;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a String that holds a coupon list's state (the server's code for it).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CouponState {
}
