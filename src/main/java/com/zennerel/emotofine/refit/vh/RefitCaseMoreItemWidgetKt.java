/*
 * String codes for the more menu entries, one for each distinct value from "1" to "4". Callers
 * compare them as text, not as numbers.
 */
package com.zennerel.emotofine.refit.vh;

import org.jetbrains.annotations.NotNull;

public final class RefitCaseMoreItemWidgetKt {
    @NotNull
     public static final String MORE_CAR_POSTER="2";
    @NotNull
    public static final String MORE_SHARE="1";
    @NotNull
    public static final String MORE_PASS_SHARE="4";
    @NotNull
    public static final String MORE_LIST_POSTER="3";

}
