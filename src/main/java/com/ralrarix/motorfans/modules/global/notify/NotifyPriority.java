package com.ralrarix.motorfans.modules.global.notify;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Levels a notification can be requested at. The controllers register at 0 (need upgrade),
 * 1 (zone forbid) and 4 (normal task); a larger number covers a smaller one.
 */
@IntDef({0, 1, 2, 3, 4})
@Retention(RetentionPolicy.SOURCE)
public @interface NotifyPriority {
}
