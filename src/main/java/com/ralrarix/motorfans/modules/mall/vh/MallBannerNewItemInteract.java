/*
 * Banner item callbacks for a click, with the item's index, and for an ad item being shown.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import org.jetbrains.annotations.NotNull;

public interface MallBannerNewItemInteract {

    void onItemClick(@NotNull MallBannerNewVO2 item, int index);

    void onAdShow(@NotNull MallBannerNewVO2 item);
}
