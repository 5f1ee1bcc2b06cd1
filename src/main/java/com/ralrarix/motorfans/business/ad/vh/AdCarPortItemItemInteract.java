/*
 * Single-method callback, navigate2DetailActivity, that receives a Context and the
 * AdCarPortItemVO2 holder data.
 */
package com.ralrarix.motorfans.business.ad.vh;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * desc: 广告能力车图 —— 全局控制接口
 */
public interface AdCarPortItemItemInteract {
    void navigate2DetailActivity(@NotNull Context context, @NotNull AdCarPortItemVO2 holderData);
}
