/*
 * Single click callback a rewards row fires with its item.
 */
package com.ralrarix.motorfans.mine.sign.vh;

import org.jetbrains.annotations.NotNull;

public interface EnergyCrazyManyRewardsItemInteract {
    void onClickListener(@NotNull EnergyCrazyManyRewardsVO2 vo);
}
