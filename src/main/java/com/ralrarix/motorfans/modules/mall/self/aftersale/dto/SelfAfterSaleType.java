package com.ralrarix.motorfans.modules.mall.self.aftersale.dto;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The after-sale request of a self-run mall order: 1 refund only, 2 return and refund, 3 exchange.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({1, 2, 3})
public @interface SelfAfterSaleType {
}
