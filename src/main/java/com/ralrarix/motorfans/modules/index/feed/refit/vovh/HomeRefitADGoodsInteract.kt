package com.ralrarix.motorfans.modules.index.feed.refit.vovh

/**
 * ADVO点击事件
 */
interface HomeRefitADGoodsInteract {

    /** 改装指数推荐部件exp */
    fun showAdInfoExp(endPosition: Int)

    /** 改装指数推荐部件click */
    fun onClickRecommendItem(goodId: Int, vo: HomeRefitADGoodsItemVO)
}
