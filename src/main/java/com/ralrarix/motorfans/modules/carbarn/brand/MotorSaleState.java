package com.ralrarix.motorfans.modules.carbarn.brand;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * "1" on sale, "0" not on sale.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"0", "1"})
public @interface MotorSaleState {
}
