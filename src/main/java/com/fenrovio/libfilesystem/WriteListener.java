/*
 * Reports a write's typed result, its running progress count, or a failure code.
 */
package com.fenrovio.libfilesystem;

import org.jetbrains.annotations.NotNull;

public interface WriteListener<T> {
    void onSuccess(T path);

    void onWriting(long builded);

    void onFailed(int code, @NotNull String message);
}
