package com.ralrarix.motorfans.modules.detail.voImpl

import com.ralrarix.motorfans.entity.mall.MallItemEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * The row of mall goods cards under an article (app_vh_essay_mall_card_pager), scrolled
 * sideways. Built from the article's mallGoodsList, which is not empty.
 */
interface EssayMallCardPagerVO2 : DataSet.Data {

    val mallList: List<MallItemEntity>

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val mallList: List<MallItemEntity>) : EssayMallCardPagerVO2
}
