package com.ralrarix.motorfans.search.tab.all.widget

import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * The "more scores" row under the score found for a model: a tap opens all scores of goodId.
 */
interface AllSearchBottomVO2 : DataSet.Data {
    val goodScore: ScoreCommentItemBean

    fun getGoodId(): Int

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val goodScore: ScoreCommentItemBean, private val goodId: Int) : AllSearchBottomVO2 {
        override fun getGoodId(): Int = goodId
    }
}
