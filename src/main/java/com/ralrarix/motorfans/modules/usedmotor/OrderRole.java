package com.ralrarix.motorfans.modules.usedmotor;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The user's side of a used-motor order: 1 buyer, 2 seller.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({1, 2})
public @interface OrderRole {
}
