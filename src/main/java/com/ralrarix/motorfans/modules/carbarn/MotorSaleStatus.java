package com.ralrarix.motorfans.modules.carbarn;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A model's sale status: 1 on sale, 2 coming soon, -1 stopped or other.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({-1, 1, 2})
public @interface MotorSaleStatus {
}
