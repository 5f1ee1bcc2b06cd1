/*
 * Click callback typed to the concrete banner Impl rather than the interface.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import org.jetbrains.annotations.NotNull;

public interface MallSelfBannerItemInteract {

    void onItemClick(@NotNull MallSelfBannerVO2.Impl item);

}
