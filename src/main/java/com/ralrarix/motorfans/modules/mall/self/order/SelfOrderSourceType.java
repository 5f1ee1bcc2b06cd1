package com.ralrarix.motorfans.modules.mall.self.order;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Where a self-run mall order was placed from: the goods page or the cart.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"1", "2"})
public @interface SelfOrderSourceType {
}
