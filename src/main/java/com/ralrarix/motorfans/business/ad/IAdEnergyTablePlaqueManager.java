/*
 * Contract for loading the energy-table plaque ad: it takes ad parameters and reports the load
 * result through the given callback.
 */
package com.ralrarix.motorfans.business.ad;

import com.fenrovio.libttad.reward.AdParam;
import com.fenrovio.libttad.reward.RewardLoadCallback;

import org.jetbrains.annotations.NotNull;

public interface IAdEnergyTablePlaqueManager {

    void loadAd(@NotNull AdParam adParam, @NotNull RewardLoadCallback callback);
}
