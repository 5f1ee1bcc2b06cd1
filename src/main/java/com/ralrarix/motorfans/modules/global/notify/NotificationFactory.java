/*
 * Builds a Notification for a request URL and its possibly null Result; it may return null, so
 * callers must check.
 */
package com.ralrarix.motorfans.modules.global.notify;

import com.zenderen.android.http.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NotificationFactory {
    @Nullable
    Notification createNotify(@NotNull String url, @Nullable Result<?> response);
}
