package com.ralrarix.motorfans.modules.carbarn;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The brandEnergyType / energyType query value: "1" fuel, "2" new energy.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"", "1", "2"})
public @interface ParamEnergyType {
}
