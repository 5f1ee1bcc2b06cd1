/*
 * Builds the data-bound row view for one ride-route record. The item layout is inflated once per
 * holder along with the shared interaction callback. Each setData pushes the VO into the binding,
 * shows or hides the invalid-record label, loads the cover image and flushes the binding. The
 * holder keeps the last VO so the reactive framework can find its data.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhSelectRideRouteItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SelectRideRouteItemVHCreator constructor(private val itemInteract: SelectRideRouteItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SelectRideRouteItemVO2, AppVhSelectRideRouteItemBinding> {
        val itemBinding: AppVhSelectRideRouteItemBinding =
                DataBindingUtil.inflate(
                        LayoutInflaterWrapper.from(parent.context),
                        R.layout.app_vh_select_ride_route_item,
                        parent, false)
        val vh = object : DataBindingViewHolder<SelectRideRouteItemVO2, AppVhSelectRideRouteItemBinding>(itemBinding),
                IReactiveViewHolder<SelectRideRouteItemVO2> {

            var mData: SelectRideRouteItemVO2? = null

            override fun setData(data: SelectRideRouteItemVO2?) {
                super.setData(data)
                mData = data
                itemBinding.vh = this
                itemBinding.vo = data
                // A null VO or a null record counts as valid, so the label is hidden.
                if (data?.data?.isItemInvalidData == true) {
                    itemBinding.tvInvalidData.visible()
                } else {
                    itemBinding.tvInvalidData.gone()
                }

                ImageLoader.adapterLoadImg(itemBinding.img,data?.img)
                // Applies the binding values now instead of on the next frame, so a recycled row
                // never shows the previous record's text.
                itemBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SelectRideRouteItemVO2>? {
                // Returns the VO last passed to setData, or null before any bind.
                return mData
            }

            override fun onPropertyChanged(sender: Observable?, data: SelectRideRouteItemVO2, propertyId: Int) {

            }


        }
        // Set here once at creation; setData sets vh again, but itemInteract is never reassigned.
        itemBinding.vh = vh
        itemBinding.itemInteract = itemInteract
        return vh
    }
}
