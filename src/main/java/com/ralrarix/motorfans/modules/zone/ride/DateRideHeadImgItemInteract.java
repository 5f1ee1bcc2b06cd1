/*
 * Declares one click callback that receives the tapped DateRideHeadImgVO2 item.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import org.jetbrains.annotations.NotNull;

public interface DateRideHeadImgItemInteract {
    void onClickListener(@NotNull DateRideHeadImgVO2 itemData);
}
