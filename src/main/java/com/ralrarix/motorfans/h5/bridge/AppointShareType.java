/*
 * Gives the five strings a direct-share target may take; @StringDef lets lint flag any other
 * string passed where this annotation is used, and SOURCE retention keeps it only in source.
 */
package com.ralrarix.motorfans.h5.bridge;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The platform a web page asks to share to directly.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({AppointShareType.PENGYOUQUAN, AppointShareType.WEIXIN, AppointShareType.QQ,
        AppointShareType.WEIBO, AppointShareType.QQKONGJIAN})
public @interface AppointShareType {
    String PENGYOUQUAN = "pengyouquan";
    String WEIXIN = "weixin";
    String QQ = "qq";
    String WEIBO = "weibo";
    String QQKONGJIAN = "qqkongjian";
}
