package com.ralrarix.motorfans.modules.mall.detail.vh

/**
 * Passes a tap on a recommended good inside the recommend row on to the row creator's interact.
 */
class SetDataInteract(private val creator: MallRecommendVHCreator) : MallRecommendItemChildInteract {

    override fun recommendDetails(data: MallRecommendChildVO2) {
        creator.itemInteract?.mallRecommendDetails(data)
    }
}
