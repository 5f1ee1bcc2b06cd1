/*
 * Declares callbacks for clicking one SKU by URL and image view, and for a detail jump.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

public interface DetailVideoBannerItemInteract {

    void onSingleSkuClick(@NotNull String url, @NotNull ImageView view);
    void jumpDetail();
}
