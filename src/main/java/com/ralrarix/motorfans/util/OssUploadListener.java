/*
 * Callback for one image upload: onSuccess receives the uploaded image URL and onFailure an error
 * message.
 */
package com.ralrarix.motorfans.util;

import org.jetbrains.annotations.NotNull;

/**
 * OSS 图片上传回调
 */
public interface OssUploadListener {

    void onSuccess(@NotNull String imageUrl);

    void onFailure(@NotNull String error);

}
