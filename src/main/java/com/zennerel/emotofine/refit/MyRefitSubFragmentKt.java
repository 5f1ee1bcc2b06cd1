/*
 * Holds the two my-refit type codes, "1" and "2", as String constants.
 */
package com.zennerel.emotofine.refit;

import org.jetbrains.annotations.NotNull;

public final class MyRefitSubFragmentKt {
    @NotNull
    public static final String TYPE_MY_REFIT_Exterior = "1";
    @NotNull
    public static final String TYPE_MY_REFIT_APPEARANCE = "2";
}
