/*
 * Reports a file path on success or a message on failure.
 */
package com.ralrarix.motorfans.modules.detail.handler;

import org.jetbrains.annotations.NotNull;

public interface WebFileCallback {
    void onSuccess(@NotNull String filePath);

    void onFailed(@NotNull String msg);
}
