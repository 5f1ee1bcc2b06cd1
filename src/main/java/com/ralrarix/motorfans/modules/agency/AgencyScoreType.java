package com.ralrarix.motorfans.modules.agency;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Which scores a score query asks for; null asks for all.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"0", "1", "2"})
public @interface AgencyScoreType {
}
