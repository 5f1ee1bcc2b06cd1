/*
 * Callback for a click on a hot-brand car, given its CarListBean.
 */
package com.zennerel.emotofine.refit.vh

import com.zennerel.emotofine.refit.bean.CarListBean

interface RefitHotBrandCarItemInteract {

    /**
     * 品牌点击
     */
    fun onItemClick(vo: CarListBean)
}
