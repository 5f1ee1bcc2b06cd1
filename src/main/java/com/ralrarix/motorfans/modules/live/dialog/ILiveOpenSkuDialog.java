/*
 * Operations behind a live-room product purchase dialog: turning a LiveMallBean into a
 * GoodDetailBean, starting an immediate purchase with a Context, and a teardown hook.
 */
package com.ralrarix.motorfans.modules.live.dialog;

import android.content.Context;

import com.ralrarix.motorfans.modules.live.bean.LiveMallBean;
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean;

import org.jetbrains.annotations.NotNull;

public interface ILiveOpenSkuDialog {
    @NotNull
    GoodDetailBean convertItem2DetailBean(@NotNull LiveMallBean item);
    void onDestroy();
    void actionBuyNow(@NotNull LiveMallBean item, @NotNull Context it);
}
