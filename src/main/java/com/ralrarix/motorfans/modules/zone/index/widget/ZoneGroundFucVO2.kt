/*
 * Defines the data item behind the zone card. ZoneGroundFucVO2 exposes display strings and a
 * mutable ride state, and Impl derives them from a NearByRidingEntity. Changing the state through
 * rideNot, riding or ridingPause notifies the holder bound via bindReactiveVh with property id 0,
 * so its icon updates without a full rebind.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import com.ralrarix.motorfans.modules.home.center.bean.NearByRidingEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ZoneGroundFucVO2 : DataSet.Data, ReactiveData<ZoneGroundFucVO2> {

    val rideState: Int

    fun rideNot()

    fun riding()

    fun ridingPause()

    val nearStr: String

    val rideStr: String

    val dateStr: String

    val clockStr: String

    val lineStr: String

    /**
     * Pushes this item into the holder; a null holder is ignored.
     */
    override fun setToViewHolder(dataSet: IViewHolder<DataSet.Data>?) {
        dataSet?.setData(this)
    }


    class Impl(val entity: NearByRidingEntity) : ZoneGroundFucVO2 {
        /**
         * Starts as rideStateNot. The setter notifies only on a real change and only while a
         * holder is bound, so setting the same state twice notifies once.
         */
        override var rideState: Int = rideStateNot
            set(value) {
                if (field != value) {
                    field = value
                    // property id of the ride state
                    reactiveViewHolder?.onPropertyChanged(null, this, 0)
                }
            }

        override fun rideNot() {
            rideState = rideStateNot
        }

        override fun riding() {
            rideState = rideStateRiding
        }

        override fun ridingPause() {
            rideState = rideStatePause
        }

        override val clockStr: String
            get() {
                // Counts arrive as strings: a non-numeric or non-positive value such as "abc" or
                // "0" gives the fallback text, while "5" is shown with its count. dateStr and
                // lineStr follow the same rule.
                return if ((entity.clockInCnt.toIntOrNull() ?: 0) > 0) {
                    "${entity.clockInCnt}个热门景点"
                } else {
                    "探索附近打卡点"
                }
            }

        override val dateStr: String
            get() {
                return if ((entity.dateRide.toIntOrNull() ?: 0) > 0) {
                    "${entity.dateRide}个活动进行中 >"
                } else {
                    "发布约骑行活动 >"
                }
            }

        override val lineStr: String
            get() {
                return if ((entity.nearRouteCnt.toIntOrNull() ?: 0) > 0) {
                    "${entity.nearRouteCnt}条骑行线路"
                } else {
                    "探索附近线路"
                }
            }

        override val nearStr: String
            get() {
                // totalNums is already numeric; 0 or below shows the text without a count.
                return if (entity.totalNums > 0) {
                    "${entity.totalNums}摩友在附近 >"
                } else {
                    "摩友在附近 >"
                }
            }

        override val rideStr: String
            get() {
                // An empty myRide is replaced by fallback text; otherwise it is shown as is.
                return if (entity.myRide.isEmpty()) {
                    "本周无骑行记录"
                } else {
                    entity.myRide
                }
            }


        /**
         * Set and cleared only by bindReactiveVh and unbindReactiveVh; while it is null,
         * ride-state changes reach no view.
         */
        private var reactiveViewHolder: IReactiveViewHolder<ZoneGroundFucVO2>? = null
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<ZoneGroundFucVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }

}
