package com.ralrarix.motorfans.modules.usedmotor.search.widget

/**
 * Desc: 品牌点击监听
 */
class UMSearchConditionBrandInteract(private val creator: UMSearchConditionRecVHCreator) :
        UMSearchConditionItemItemInteract {

    /**
     * The cast relies on this interact being registered only for BrandImpl. A null itemInteract
     * ignores the click.
     */
    override fun onItemClick(pos: Int, vo: UMSearchConditionItemVO2) {
        creator.itemInteract?.onBrandClick((vo as UMSearchConditionItemVO2.BrandImpl).data)
    }
}
