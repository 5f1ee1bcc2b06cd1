/*
 * Describes one brand ranking row. The view holder writes rank, and topRankingIV derives the medal
 * drawable from it.
 */
package com.ralrarix.motorfans.cars.vovh

import com.ralrarix.motorfans.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface BrandRankViewItemVO2 : DataSet.Data {
    val brandId: String
    val brandName: String
    val browseCount: String
    val grade: String
    val gradeCount: Int
    val brandImg: String
    var rank: Int
    val topRankingIV: Int

    class Impl(
        override val brandId: String,
        override val brandName: String,
        override val browseCount: String,
        override val grade: String,
        override val gradeCount: Int,
        override val brandImg: String,
    ) : BrandRankViewItemVO2 {
        override var rank: Int = 0
        /**
         * Only ranks 0 and 1 have their own drawables. Any other value, including negative ones,
         * maps to ranking_third; for example, rank 5 gives ranking_third.
         */
        override val topRankingIV: Int
            get() = if (rank == 0) R.drawable.ranking_first
            else if (rank == 1) R.drawable.ranking_second
            else R.drawable.ranking_third
    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
