/*
 * Wraps an energy entity as a list row model whose countdown can be pushed to a bound view holder.
 * The remaining time lives in the entity itself; timeChanged writes the new value back and calls
 * onPropertyChanged on whichever reactive holder is bound, so updates reach the screen only
 * between bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.mine.sign.vh

import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.entity.energy.EnergyCrazyThursdayEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Desc：疯狂星期四-多重礼品
 */
interface EnergyCrazyManyRewardsVO2 : DataSet.Data, ReactiveData<EnergyCrazyManyRewardsVO2> {
    val imageUrl: String?
    val actId: String?

    fun canShowTime(): Boolean
    /**
     * Returns display parts from TimeUtils.daySecondToTimeStringArray for the entity's remaining
     * time.
     */
    fun getTimeArray(): Array<String>
    fun timeChanged(time: String)

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val entity: EnergyCrazyThursdayEntity) : EnergyCrazyManyRewardsVO2 {
        private var reactiveVh: IReactiveViewHolder<EnergyCrazyManyRewardsVO2>? = null
        override val imageUrl: String? =
                entity.goodsFirstImgInfo?.imgUrl
        override val actId: String? = entity.id

        override fun canShowTime(): Boolean {
            // A null or non-numeric remainTime counts as 0, so "0" or "abc" both hide the time.
            val time = entity.remainTime?.toLongOrNull() ?: 0

            return time > 0
        }

        override fun timeChanged(time: String) {
            entity.remainTime = time

            // If no holder is bound, the new time is stored but nothing is redrawn.
            reactiveVh?.onPropertyChanged(
                null
                , this
                , 0
            )
        }

        override fun getTimeArray(): Array<String> {
            val time = entity.remainTime?.toLongOrNull() ?: 0

            return TimeUtils.daySecondToTimeStringArray(time)
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<EnergyCrazyManyRewardsVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
