package com.ralrarix.motorfans.common.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A tab of the main screen, one of {@link AppManager}'s tab constants.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({AppManager.tabNone, AppManager.tabHome, AppManager.tabCarport, AppManager.tabZone,
        AppManager.tabMall, AppManager.tabMine})
public @interface MainTabType {
}
