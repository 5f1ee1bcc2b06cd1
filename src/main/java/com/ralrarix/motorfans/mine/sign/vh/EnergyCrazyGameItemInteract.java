/*
 * Two click callbacks for a game row, keeping clicks on the car apart from clicks on the energy
 * element.
 */
package com.ralrarix.motorfans.mine.sign.vh;

import org.jetbrains.annotations.NotNull;

public interface EnergyCrazyGameItemInteract {

    void onCarItemClick(@NotNull EnergyCrazyGameVO2 vo);

    void onEnergyItemClick(@NotNull EnergyCrazyGameVO2 vo);
}
