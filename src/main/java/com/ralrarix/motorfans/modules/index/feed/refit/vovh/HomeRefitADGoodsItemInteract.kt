/*
 * Callback that receives a clicked ad goods item together with its list position.
 */
package com.ralrarix.motorfans.modules.index.feed.refit.vovh

/**
 * ADVO item点击事件
 */
interface HomeRefitADGoodsItemInteract {
    fun onItemClick(vo: HomeRefitADGoodsItemVO, pos: Int)
}
