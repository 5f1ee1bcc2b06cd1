/*
 * Callback pair: an AliOssDto on success, or a message string on failure.
 */
package com.ralrarix.motorfans.util;

import com.ralrarix.motorfans.util.bean.AliOssDto;

import org.jetbrains.annotations.NotNull;

public interface GetSignListener {
    void onSuccess(@NotNull AliOssDto aliOssDtos);

    void onFailure(@NotNull String message);
}
