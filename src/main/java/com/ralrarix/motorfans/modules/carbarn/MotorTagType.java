package com.ralrarix.motorfans.modules.carbarn;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The kind of a model tag (MotorTagItemVO2.type).
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"0", "1", "2"})
public @interface MotorTagType {
}
