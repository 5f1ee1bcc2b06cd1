package com.ralrarix.motorfans.modules.carbarn.compare.brand;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The scene that opens the brand picker (MotorChooseConfig.businessType).
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"0", "1", "2", "3"})
public @interface IBrandBusinessType {
}
