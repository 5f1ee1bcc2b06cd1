/*
 * Declares a single-banner click callback that receives the banner data, its position and the
 * clicked view.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface DetailBannerItemInteract {

    void onSingleBannerClick(@NotNull DetailBannerVO2 data, int position, @NotNull View view);

}
