package com.ralrarix.motorfans.common.ui.selectimg;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kind of a picture: 0 still, 1 vivo live photo, 2 Google motion photo, 3 Xiaomi live photo.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({0, 1, 2, 3})
public @interface SMLiveAno {
}
