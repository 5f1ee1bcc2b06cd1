package com.ralrarix.motorfans.modules.carbarn;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * "1" when the model is new on the market.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"0", "1"})
public @interface NewOnMarket {
}
