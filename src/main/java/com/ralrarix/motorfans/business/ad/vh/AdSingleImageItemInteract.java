/*
 * Handler for single-image ad items: item clicks, and dislike clicks that also pass an anchor View
 * along with the item.
 */
package com.ralrarix.motorfans.business.ad.vh;

import android.content.Context;
import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * @describe 单图广告行为交互
 */
public interface AdSingleImageItemInteract {

    void onItemClick(@NotNull Context context, @NotNull AdSingleImageVO2 itemProxy);

    void onDislikeClicked(@NotNull Context context, @NotNull AdSingleImageVO2 itemProxy,@NotNull View anchorView);

}
