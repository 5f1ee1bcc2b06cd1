package com.ralrarix.motorfans.cars.price;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The dealer tab of the ask-price page: 0 recommended, 1 nearby.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({0, 1})
public @interface TabPosition {
}
