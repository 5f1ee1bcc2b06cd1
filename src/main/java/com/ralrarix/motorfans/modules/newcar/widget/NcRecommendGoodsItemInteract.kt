package com.ralrarix.motorfans.modules.newcar.widget

/**
 * Events of a recommended-goods card: the clicks on the goods inside it go to [itemInteract].
 */
interface NcRecommendGoodsItemInteract {
    val itemInteract: NcRecommendGoodItemInteract?
}
