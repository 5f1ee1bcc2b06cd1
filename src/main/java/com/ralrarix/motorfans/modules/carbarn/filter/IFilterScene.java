package com.ralrarix.motorfans.modules.carbarn.filter;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The scene a filter page opens for, which picks its presenter: 0 new motorcycles, 1 used
 * motorcycles, 2 rental motorcycles.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({0, 1, 2})
public @interface IFilterScene {
}
