/*
 * Defines the list item for the ride debug screen: a RideData plus a mutable rideId, usable both
 * as a DataSet entry and as reactive data. By default the item pushes itself into a view holder,
 * and Impl remembers at most one reactive view holder.
 */
package com.ralrarix.motorfans.modules.ride.debug

import com.ralrarix.motorfans.locationservice.RideData
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RideDataDebugItemVO : DataSet.Data, ReactiveData<RideDataDebugItemVO> {
    val rideData: RideData

    var rideId: String

    /**
     * A null holder is ignored through the safe call.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val rideData: RideData) : RideDataDebugItemVO {
        /**
         * Replaced by each bindReactiveVh call and cleared by unbindReactiveVh.
         */
        private var reactiveViewHolder: IReactiveViewHolder<RideDataDebugItemVO>? = null

        override var rideId: String = ""

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RideDataDebugItemVO>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
