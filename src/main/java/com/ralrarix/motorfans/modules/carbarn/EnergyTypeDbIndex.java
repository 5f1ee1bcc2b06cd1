package com.ralrarix.motorfans.modules.carbarn;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The energy type of a model's configuration: 1 fuel, 2 electric.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({1, 2})
public @interface EnergyTypeDbIndex {
}
