/*
 * Click callbacks from an OilItemVO2 row; only onNoRecordDesc also gets the row's position.
 */
package com.ralrarix.motorfans.cars.oil.vh;

import org.jetbrains.annotations.NotNull;

public interface OilItemItemInteract {
    void onItemClick(@NotNull OilItemVO2 vo);

    void onNoRecordDesc(@NotNull OilItemVO2 vo, int position);

    void onLastRecordClick(@NotNull OilItemVO2 vo);
}
