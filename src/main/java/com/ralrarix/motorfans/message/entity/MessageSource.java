package com.ralrarix.motorfans.message.entity;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Where a system message comes from: "1" is the system notice reminder (shown with the fixed
 * title "系统通知提醒"); "0" is any other message.
 */
@StringDef({MessageSource.NORMAL, MessageSource.SYSTEM_NOTICE})
@Retention(RetentionPolicy.SOURCE)
public @interface MessageSource {
    String NORMAL = "0";
    String SYSTEM_NOTICE = "1";
}
