package com.ralrarix.motorfans.common.ui.appbarlayout;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * State of an app bar as {@link AppBarStatusChangeListener} reports it: 0 expanded, 1 collapsed,
 * 2 in between, 3 within the margin before collapsed.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({0, 1, 2, 3})
public @interface IBarStatus {
}
