/*
 * Callback for an ad after it loads: failure with a message, successful rendering with typed data,
 * and closing, where data may be null.
 */
package com.ralrarix.motorfans.business.ad.listloader;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdActionCallback<T> {
    void onFailed(@NotNull AdInfoBean ad, @NotNull String msg);

    void onAdRenderSuccess(@NotNull AdInfoBean ad, T data);

    void onAdClosed(@NotNull AdInfoBean ad,@Nullable T data);
}
