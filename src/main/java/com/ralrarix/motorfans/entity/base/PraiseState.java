package com.ralrarix.motorfans.entity.base;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Praise state of a post or comment: 0 not praised, 1 praised.
 */
@IntDef({PraiseState.NOT_PRAISED, PraiseState.PRAISED})
@Retention(RetentionPolicy.SOURCE)
public @interface PraiseState {
    int NOT_PRAISED = 0;
    int PRAISED = 1;
}
