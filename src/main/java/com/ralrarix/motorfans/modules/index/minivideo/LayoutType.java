package com.ralrarix.motorfans.modules.index.minivideo;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How a collection card lays out its modules: 0 one horizontal row, 1 a two-column grid.
 */
@IntDef({0, 1})
@Retention(RetentionPolicy.SOURCE)
public @interface LayoutType {
}
