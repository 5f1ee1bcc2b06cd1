/*
 * Forwards a clicked price cell's data to the creator's itemInteract.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

/**
 * Desc: 价格点击监听
 */
class UMSearchConditionPriceInteract(private val creator: UMSearchConditionRecVHCreator) : UMSearchConditionItemItemInteract {

    override fun onItemClick(pos: Int, vo: UMSearchConditionItemVO2) {
        // The cast requires this to be registered only for PriceImpl cells.
        creator.itemInteract?.onPriceClick((vo as UMSearchConditionItemVO2.PriceImpl).data)
    }
}
