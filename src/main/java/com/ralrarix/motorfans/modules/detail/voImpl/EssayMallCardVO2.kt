package com.ralrarix.motorfans.modules.detail.voImpl

import com.ralrarix.motorfans.entity.mall.MallItemEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * A mall goods card in an article (app_vh_essay_mall_card): one goods item shown by
 * EssayMallCardView, opening the goods page when tapped.
 */
interface EssayMallCardVO2 : DataSet.Data {

    val mallItemEntity: MallItemEntity

    /**
     * True when this single card stands in for the card pager, because the article has one goods
     * item only.
     */
    val insteadPager: Boolean

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(
        override val mallItemEntity: MallItemEntity,
        override val insteadPager: Boolean
    ) : EssayMallCardVO2
}
