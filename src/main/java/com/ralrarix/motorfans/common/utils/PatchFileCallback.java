/*
 * Callback reporting a patch file's outcome: success, or failure with an info message.
 */
package com.ralrarix.motorfans.common.utils;

import org.jetbrains.annotations.NotNull;

public interface PatchFileCallback {

    void onSuccess();

    void onFailed(@NotNull String info);
}
