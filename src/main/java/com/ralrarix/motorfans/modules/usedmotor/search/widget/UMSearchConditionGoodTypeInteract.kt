/*
 * Forwards a clicked goods-type cell's data to the creator's itemInteract.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

/**
 * Desc: 类型点击监听
 */
class UMSearchConditionGoodTypeInteract(private val creator: UMSearchConditionRecVHCreator) :
        UMSearchConditionItemItemInteract {

    override fun onItemClick(pos: Int, vo: UMSearchConditionItemVO2) {
        // The cast throws unless this is registered only for GoodTypeImpl cells.
        creator.itemInteract?.onTypeClick((vo as UMSearchConditionItemVO2.GoodTypeImpl).data)
    }
}
