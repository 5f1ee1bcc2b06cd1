package com.ralrarix.motorfans.modules.carbarn;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A model's energy type as the API writes it: "1" fuel, "2" electric.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"1", "2"})
public @interface MotorEnergyTypeStr {
}
