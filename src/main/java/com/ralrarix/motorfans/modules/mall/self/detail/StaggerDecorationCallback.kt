package com.ralrarix.motorfans.modules.mall.self.detail

import com.ralrarix.motorfans.modules.global.decoration.StaggerDecorationIgnore

/**
 * The self-run good page's grid gaps: only recommended goods get the column insets.
 */
class StaggerDecorationCallback(
    private val adapter: HeaderFooterAdapterWrapper,
    presenter: SelfGoodDetailPresenter
) : StaggerDecorationIgnore {

    override fun ignore(position: Int): Boolean = !adapter.isGoodsItem(position)
}
