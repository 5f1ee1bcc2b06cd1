/*
 * Handler for two clicks on an ad item, the price request and the goods entry, each given a
 * Context and the ad.
 */
package com.ralrarix.motorfans.business.ad.vh;

import android.content.Context;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import org.jetbrains.annotations.NotNull;

public interface AdCarAssemblyItemInteract {
    void onGetPriceClick(@NotNull Context context, @NotNull AdInfoBean adInfo);

    void onGoodsClick(@NotNull Context context, @NotNull AdInfoBean adInfo);
}
