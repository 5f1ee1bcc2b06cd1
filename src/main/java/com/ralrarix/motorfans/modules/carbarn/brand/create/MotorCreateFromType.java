package com.ralrarix.motorfans.modules.carbarn.brand.create;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Where a user-created model entry comes from (MotorTypeEntity.type).
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"0", "1", "2"})
public @interface MotorCreateFromType {
}
