/*
 * Builds the data-binding view holder for a ride route list row. The click handler object is
 * attached to the binding once, when the holder is created. setData does the per-row binding: it
 * binds the view holder and row data, loads the cover image, chooses the collect icon from
 * isCollect and shows the tag from showTag. Through getReactiveDataIfExist, the holder exposes its
 * current data as reactive data. Its property-change callback does nothing, so the row only
 * changes when setData runs again.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhRideRouteItemBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RideRouteItemVHCreator(private val interact: RideRouteItemItemInteract?) :
    ViewHolderCreator() {

    /**
     * The binding is inflated with attachToParent false, because the RecyclerView attaches the row
     * itself.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RideRouteItemVO2, AppVhRideRouteItemBinding> {
        val binding: AppVhRideRouteItemBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_ride_route_item,
            parent,
            false
        )
        val vh = object : DataBindingViewHolder<RideRouteItemVO2, AppVhRideRouteItemBinding>(binding),
            IReactiveViewHolder<RideRouteItemVO2> {

            var mData: RideRouteItemVO2? = null


            override fun setData(data: RideRouteItemVO2?) {
                super.setData(data)
                // The row data is kept in mData so getReactiveDataIfExist can return the row
                // currently bound.
                mData = data
                binding.vh = this
                binding.vo = data
                data?.run {
                    ImageLoader.adapterLoadImg(binding.cover, routeImage)
                }
                // Null data counts as not collected and gets the normal icon.
                if (mData?.isCollect == true) {
                    binding.collectBtn.setImageResource(R.drawable.ride_route_collect_pre)
                } else {
                    binding.collectBtn.setImageResource(R.drawable.ride_route_collect_nor)
                }
                // Null data or showTag false hides the tag.
                binding?.tag?.setVisible(mData?.showTag ?: false)
                // Forces the pending binding expressions to apply now, before the row is measured,
                // rather than on the next frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out RideRouteItemVO2>? =
                mData

            override fun onPropertyChanged(
                sender: Observable?,
                data: RideRouteItemVO2,
                propertyId: Int
            ) {
            }
        }
        // The holder is also assigned here, so binding expressions can reach it before the first
        // setData.
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }
}
