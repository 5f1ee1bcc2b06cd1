/*
 * Callback fired when a goods row's exchange action is clicked, passing the row position and item.
 */
package com.ralrarix.motorfans.mine.sign.vh;

import org.jetbrains.annotations.NotNull;

public interface EnergyGoodItemInteract {

    void onExchangeClick(int position, @NotNull EnergyGoodVO2 vo);
}
