package com.ralrarix.motorfans.modules.carbarn.compare.result;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Where the compare result runs: 0 the compare pool, 1 the model detail (stopped models kept).
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({0, 1})
public @interface CompareScene {
}
