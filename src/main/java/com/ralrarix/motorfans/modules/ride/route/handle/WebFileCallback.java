/*
 * Reports success with a file path, or failure with a message.
 */
package com.ralrarix.motorfans.modules.ride.route.handle;

import org.jetbrains.annotations.NotNull;

public interface WebFileCallback {
    void onSuccess(@NotNull String path);

    void onFailed(@NotNull String msg);
}
