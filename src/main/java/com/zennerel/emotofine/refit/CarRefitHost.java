/*
 * Host contract that returns a non-null goods id and passes a String-consuming callback to
 * notifyData.
 */
package com.zennerel.emotofine.refit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface CarRefitHost {

    @NotNull
    String goodIdGet();

    void notifyData(@NotNull Function1<? super String, Unit> tagCb);


}
