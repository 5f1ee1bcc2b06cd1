/*
 * View holder for the route comments header: binds the header item and itself into the data
 * binding, and exposes the item as reactive data.
 */
package com.ralrarix.motorfans.modules.ride.route

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRideRouteHeaderBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RideRouteHeaderViewHolder(
    private val binding: AppVhRideRouteHeaderBinding
) : DataBindingViewHolder<RideRouteHeaderVO2, AppVhRideRouteHeaderBinding>(binding),
    IReactiveViewHolder<RideRouteHeaderVO2> {
    /**
     * The last item passed to setData, also returned by getReactiveDataIfExist; null until setData
     * runs.
     */
    var mData: RideRouteHeaderVO2? = null

    override fun setData(data: RideRouteHeaderVO2?) {
        super.setData(data)
        this.mData = data
        (binding as? AppVhRideRouteHeaderBinding)?.apply {
            vh = this@RideRouteHeaderViewHolder
            vo = data
            // Applies the new values at once rather than on the next frame, so a reused view shows
            // the new item when it is drawn.
            executePendingBindings()
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun onPropertyChanged(
        observable: Observable?,
        data: RideRouteHeaderVO2,
        propertyId: Int
    ) {

    }

    override fun getReactiveDataIfExist(): ReactiveData<out RideRouteHeaderVO2>? {
        return mData
    }
}
