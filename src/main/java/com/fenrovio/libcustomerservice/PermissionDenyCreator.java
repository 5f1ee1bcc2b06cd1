package com.fenrovio.libcustomerservice;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * 权限异常入口
 */

public interface PermissionDenyCreator {

    // 异常
    void onDeny(@NotNull Context context, @NotNull String content);

}
