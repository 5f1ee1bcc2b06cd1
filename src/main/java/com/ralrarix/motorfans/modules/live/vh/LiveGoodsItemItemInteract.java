/*
 * Callback for two taps on a live goods row, each passing the tapped item.
 */
package com.ralrarix.motorfans.modules.live.vh;

import org.jetbrains.annotations.NotNull;

public interface LiveGoodsItemItemInteract {

    void onBuyNowClick(@NotNull LiveGoodsItemVO2 data);

    void onItemClick(@NotNull LiveGoodsItemVO2 data);
}
