package com.ralrarix.motorfans.modules.mall.order.self;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The state of a self-run mall order as the order API writes it.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"0", "1", "2", "3", "4", "5", "6"})
public @interface SelfOrderState {
}
