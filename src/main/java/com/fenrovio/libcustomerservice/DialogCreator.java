package com.fenrovio.libcustomerservice;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * 创建 dialog
 */
public interface DialogCreator {
    // 创建
    void createDialog(@NotNull Context context, @NotNull String title, @NotNull String content,
                      @NotNull Function0<Unit> function,
            @NotNull Function0<Unit> cancelFunction);
}
