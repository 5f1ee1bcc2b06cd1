package com.ralrarix.motorfans.modules.home.vo;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Which activity list a page shows: all activities, or those of one city.
 */
public final class ActivityListDTO {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_CITY = 1;

    private ActivityListDTO() {
    }

    @IntDef({TYPE_ALL, TYPE_CITY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
