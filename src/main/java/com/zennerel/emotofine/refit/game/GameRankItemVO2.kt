/*
 * Turns one ChallengeRankBean and its list position into the read-only values the rank row shows.
 * Missing strings become empty strings, and a missing medal list becomes an empty list. index,
 * distance and medalList are captured once in init. The other strings and userId are read from
 * rankData on each access, so later changes to rankData reach only those.
 */
package com.zennerel.emotofine.refit.game

import com.zennerel.emotofine.refit.bean.ChallengeRankBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface GameRankItemVO2 : DataSet.Data, ReactiveData<GameRankItemVO2> {

    /**
     * Zero-based position; the row adds one when it prints it.
     */
    val index:Int
    val medalList:List<String>
    val userName:String
    val userMotor:String//title
    val userImg:String//avatar
    val userId:Int//uid
    val distance:String//mileage
    val titleProvinceOrCity:String
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
    class Impl(indexPosition:Int,val rankData:ChallengeRankBean) :
            GameRankItemVO2{

        override val index: Int

        override val distance: String

        override val userId: Int
            get() = rankData.uid
        override val titleProvinceOrCity: String
            get() = rankData.titleProvinceOrCity ?:""
        override val medalList: List<String>

        override val userName: String
            get() = rankData.userName?:""

        override val userMotor: String
            get() = rankData.title ?:""

        override val userImg: String
            get() = rankData.avatar?:""

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh, holding one holder at a time.
         */
        private var reactiveVh: IReactiveViewHolder<GameRankItemVO2>? = null

        init {
            this.index= indexPosition
            this.distance = rankData.mileage?:""
            this.medalList = rankData.medalList ?: ArrayList()
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<GameRankItemVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

}
