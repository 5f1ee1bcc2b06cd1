/*
 * Adapts a ranking bean into the row model that the ranking view holder binds, and keeps the
 * zero-based position next to it. Identity fields and the motor label are read from the bean on
 * every access. The distance strings and the show flag are computed once, when the item is built,
 * so later changes to the bean do not reach them.
 */
package com.ralrarix.motorfans.modules.ride.mine.widget

import com.ralrarix.motorfans.common.utils.decimalPointAccuracyAddZero
import com.ralrarix.motorfans.modules.ride.rank.bean.RankData
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RideRankItemVO2 : DataSet.Data, ReactiveData<RideRankItemVO2> {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    val index: Int
    val userId: Int
    val userImg: String
    val userName: String
    val userMotor: String
    val distance: String
    val addDistance: String
    val showAddDistance: Boolean

    fun isNextDay(): Boolean

    class Impl(override val index: Int, private val rankData: RankData) : RideRankItemVO2 {
        override fun isNextDay() = rankData.hasNextDay()

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<RideRankItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        private var reactiveVh: IReactiveViewHolder<RideRankItemVO2>? = null

        override val userId: Int
            get() = rankData.uid

        override val userImg: String
            get() = rankData.avatar

        override val userName: String
            get() = rankData.username

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        /**
         * Brand and goods names joined by a single space.
         */
        override val userMotor: String
            get() = "${rankData.brandName} ${rankData.goodsName}"

        /**
         * A null or unparsable distance such as "abc" becomes 0.0 before it is formatted with the
         * precision argument 2.
         */
        override val distance: String = decimalPointAccuracyAddZero(rankData.distance?.toDoubleOrNull() ?: 0.0, 2)

        /**
         * addDistance always carries a "+" prefix, even when the source string is empty, so this
         * flag is what tells the view whether to show it.
         */
        override val showAddDistance: Boolean = rankData.get2PointLastDistance().isNotEmpty()

        override val addDistance: String = "+${rankData.get2PointLastDistance()}"
    }
}
