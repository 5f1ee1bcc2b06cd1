/*
 * Click callback for a parent carport item, given the modify goods entry and the riding position,
 * either of which may be null.
 */
package com.zennerel.emotofine.refit.vh;

import com.zennerel.emotofine.refit.bean.BrandListBean;

import org.jetbrains.annotations.Nullable;

public interface RefitCarportParentItemInteract {
    void onItemClick(@Nullable BrandListBean.ModifyGoodVOS modifyGoodVOS, @Nullable BrandListBean.RidingPosition ridingPosition);
}
