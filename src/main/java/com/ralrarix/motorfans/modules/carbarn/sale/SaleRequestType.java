package com.ralrarix.motorfans.modules.carbarn.sale;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The kind of a sale brand list request; part of its cache key.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"0", "1", "2"})
public @interface SaleRequestType {
}
