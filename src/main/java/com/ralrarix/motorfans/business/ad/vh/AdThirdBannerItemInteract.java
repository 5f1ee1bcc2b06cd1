/*
 * Single-method handler for item clicks on a third-party banner, given a Context and its holder
 * data.
 */
package com.ralrarix.motorfans.business.ad.vh;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface AdThirdBannerItemInteract {

    void onItemClick(@NotNull Context context,@NotNull AdThirdBannerVO2 holderData);

}
