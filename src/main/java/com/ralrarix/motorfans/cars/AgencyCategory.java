package com.ralrarix.motorfans.cars;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The order of a dealer list: 1 smart order, 2 by distance.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({1, 2})
public @interface AgencyCategory {
}
