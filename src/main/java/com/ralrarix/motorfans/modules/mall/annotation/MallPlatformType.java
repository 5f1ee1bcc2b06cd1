package com.ralrarix.motorfans.modules.mall.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The shop platform of a mall item: "0" all, "1" Taobao, "2" JD, "3" self-run.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({"0", "1", "2", "3"})
public @interface MallPlatformType {
}
