package com.zenderen.android.humancheck;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The kind of human check to show: "1" the slide check, "2" the other captcha.
 */
@StringDef({"1", "2"})
@Retention(RetentionPolicy.SOURCE)
public @interface SlideType {
}
