/*
 * Callback for a batch of picture uploads, reporting succeeded names, failed names with one error,
 * and an integer progress value.
 */
package com.ralrarix.motorfans.util;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 等待图片上传结果
 */

public interface PictureHandlerListener {

    void uploadSuccess(@NotNull ArrayList<String> successNameList);

    void uploadFailed(@NotNull ArrayList<String> failList, @NotNull String error);

    void uploadProgress(int progress);

}
