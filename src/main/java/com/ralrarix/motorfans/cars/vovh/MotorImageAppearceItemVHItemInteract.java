/*
 * Reports an image tap with an optional shared view, the tapped image, its position, a
 * cache-refresh flag and the hosting page item.
 */
package com.ralrarix.motorfans.cars.vovh;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 点击item事件
 */
public interface MotorImageAppearceItemVHItemInteract {

    void onItemClick(@Nullable View shareView, @NotNull BigImageVO2Impl itemData, int position, boolean isFreshCache, @NotNull MotorImageAppearceItemVHVO2 hostPageVO);

}
