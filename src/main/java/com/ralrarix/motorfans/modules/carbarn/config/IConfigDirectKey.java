package com.ralrarix.motorfans.modules.carbarn.config;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The configuration group the config page opens at; null opens at the top.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"", "1", "2"})
public @interface IConfigDirectKey {
}
