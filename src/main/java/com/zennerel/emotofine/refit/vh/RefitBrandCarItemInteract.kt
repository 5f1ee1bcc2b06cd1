/*
 * Callback through which the brand list reports chosen goods, possibly null.
 */
package com.zennerel.emotofine.refit.vh

import com.zennerel.emotofine.refit.bean.RefitBrandCarBean

interface RefitBrandCarItemInteract {

    fun selectTab(vo: RefitBrandCarBean.BrandCarBean.GoodsInfoVo?)
}
