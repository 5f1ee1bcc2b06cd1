package com.ralrarix.motorfans.modules.zone.index;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether a zone list is opened to pick zones (1) or only to view them (2).
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({1, 2})
public @interface SelectCircleType {
}
