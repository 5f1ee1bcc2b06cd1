/*
 * Holds the two string values, "1" for more and "-1" for the default, that
 * CommentBusinessConfigType allows.
 */
package com.zennerel.emotofine.refit.cases;

import org.jetbrains.annotations.NotNull;

public final class BusinessConfigKt {

    @NotNull
    public final static String TYPE_MORE = "1";

    /*
        默认配置
     */
    @NotNull
    public final static String TYPE_DEFAULT = "-1";
}
