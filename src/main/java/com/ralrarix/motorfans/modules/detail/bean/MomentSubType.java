package com.ralrarix.motorfans.modules.detail.bean;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Subtype of a moment: "0" normal, "1" complaint, "2" koubei.
 */
@StringDef({"0", "1", "2"})
@Retention(RetentionPolicy.SOURCE)
public @interface MomentSubType {
}
