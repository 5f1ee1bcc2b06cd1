/*
 * Base class for reward ad loaders. Subclasses load an ad from the given parameters and report the
 * result through the callback.
 */
package com.ralrarix.motorfans.business.ad;

import com.fenrovio.libttad.reward.AdParam;
import com.fenrovio.libttad.reward.RewardLoadCallback;

import org.jetbrains.annotations.NotNull;

public abstract class RewardAdLoader {

    public abstract void loadRewardAd(@NotNull AdParam adParam, @NotNull RewardLoadCallback callback);

}
