package com.ralrarix.motorfans.entity.mall;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How a mall brand presents itself: "1" display only, "2" pictures and text, "3" video.
 */
@StringDef({"1", "2", "3"})
@Retention(RetentionPolicy.SOURCE)
public @interface MallBrandPublicityType {
}
