package com.ralrarix.motorfans.cars.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A driving school offer: 1 D licence, 2 E licence, 3 F licence, 4 safe-riding course card.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({1, 2, 3, 4})
public @interface AgencyDrivingType {
}
