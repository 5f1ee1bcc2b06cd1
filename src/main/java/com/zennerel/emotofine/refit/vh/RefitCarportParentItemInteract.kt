/*
 * Reports a tap on a carport cell or on its view-all cell, passing that cell's goods and
 * riding-position entries; either may be null.
 */
package com.zennerel.emotofine.refit.vh

import com.zennerel.emotofine.refit.bean.BrandListBean

interface RefitCarportParentItemInteract {
    //点击事件
    fun onItemClick(goodVOS: BrandListBean.ModifyGoodVOS?, ridingPosition: BrandListBean.RidingPosition?)
    //查看全部
    fun onMoreClick(goodVOS: BrandListBean.ModifyGoodVOS?, ridingPosition: BrandListBean.RidingPosition?)
}
