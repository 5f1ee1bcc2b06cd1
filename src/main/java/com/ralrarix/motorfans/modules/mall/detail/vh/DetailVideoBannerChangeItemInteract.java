/*
 * Declares a callback for a click on one SKU, given its id string and the clicked image view.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

public interface DetailVideoBannerChangeItemInteract {

    void onSingleSkuClick(@NotNull String sid, @NotNull ImageView view);
}
