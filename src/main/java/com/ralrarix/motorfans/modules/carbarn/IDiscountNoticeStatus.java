package com.ralrarix.motorfans.modules.carbarn;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 1 when the user asked to be told of discounts, else 0.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({0, 1})
public @interface IDiscountNoticeStatus {
}
