/*
 * Chooses a city label from two nullable strings, preferring loc, and never returns null.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UsedMotorIndexItemHelper {

    @NotNull
    public final String city(@Nullable String loc, @Nullable String set) {
        // isBlank treats whitespace-only text as blank, so city("  ", null) skips both branches
        // and returns the empty default.
        if (loc != null && !StringsKt.isBlank(loc)) {
            return loc;
        }
        String result = "";
        if (set != null && !StringsKt.isBlank(set)) {
            result = set;
        }
        return result;
    }
}
