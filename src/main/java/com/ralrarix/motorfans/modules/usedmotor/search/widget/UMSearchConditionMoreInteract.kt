/*
 * Turns a click on the "more" cell into onMoreClick on the creator's itemInteract.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

/**
 * Desc: 更多监听
 */
class UMSearchConditionMoreInteract(private val creator: UMSearchConditionRecVHCreator) :
        UMSearchConditionItemItemInteract {

    override fun onItemClick(pos: Int, vo: UMSearchConditionItemVO2) {
        // Position and item are ignored, and a null itemInteract drops the click.
        creator.itemInteract?.onMoreClick()
    }
}
