/*
 * Turns a clock-in list bean into display strings for one list item, reading the bean again on
 * every property access so nothing is cached. The view holder receives the item itself as its
 * data, and a reactive view holder reference is held only between bind and unbind calls.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ClockInItemVO2 : DataSet.Data, ReactiveData<ClockInItemVO2> {

    /**
     * Hands this item to the holder; a null holder means nothing is set.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        @Suppress("UNCHECKED_CAST")
        holder?.setData(this as DataSet.Data)
    }

    val bean: ClockInListBean
    val img: String
    val position: String
    val title: String
    val clockInCount: String

    val isCollect: Boolean
    val favCntStr: String

    class Impl(override val bean: ClockInListBean) : ClockInItemVO2 {

        /**
         * Uses the first image's URL, or empty when the list is null or empty.
         */
        override val img: String
            get() = bean.imageInfoList?.firstOrNull()?.imgUrl ?: ""

        /**
         * Example: location "Park" with distance "3.2" gives "Park | 3.2km"; a null or blank
         * distance gives just the location, or empty.
         */
        override val position: String
            get() = if (bean.distance.isNullOrBlank()) {
                bean.punchPointLocation ?: ""
            } else {
                "${bean.punchPointLocation ?: ""} | ${bean.distance}km"
            }

        override val title: String
            get() = bean.punchPointName ?: ""

        /**
         * A null count is shown as 0 before the fixed suffix.
         */
        override val clockInCount: String
            get() = "${bean.punchPointNum ?: 0}人已打卡"

        override val isCollect: Boolean
            get() = bean.isCollect()

        override val favCntStr: String
            get() = bean.favCntStr()

        /**
         * Null until bindReactiveVh is called, and null again after unbindReactiveVh.
         */
        var reactiveViewHolder: IReactiveViewHolder<ClockInItemVO2>? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<ClockInItemVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }


}
