/*
 * Shows a location-permission error item, filling the title and description views from the data or
 * from the text the layout had when inflated. setData stores the item for getReactiveDataIfExist,
 * updates both text views, sets the binding's vo variable and then runs pending bindings at once.
 * Property-change events from an item are accepted but change nothing.
 */
package com.ralrarix.motorfans.common.base.adapter.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.ui.databinding.LayoutLocationPermissionErrorBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class LocationPermissionErrorViewHolder(private val binding:LayoutLocationPermissionErrorBinding) :
        DataBindingViewHolder<LocationPermissionErrorVO2,LayoutLocationPermissionErrorBinding> (binding), IReactiveViewHolder<LocationPermissionErrorVO2> {

        val buryPointContext = LocationPermissionErrorBuryPointContext()
        /**
         * Holds the last item passed to setData, and becomes null again if setData receives null.
         */
        var mData: LocationPermissionErrorVO2? = null
        /**
         * Read once at construction, before any setData, so these keep the layout's original text
         * after the views have been overwritten.
         */
        private val defaultTitle = binding.tvTitle.text
        private val defaultDesc = binding.tvDesc.text

    override fun setData(data: LocationPermissionErrorVO2?) {
        super.setData(data)
        mData=data
        // A null or empty title or desc restores the layout's default text for that view.
        if (!data?.title.isNullOrEmpty()) {
            binding.tvTitle.text = data?.title
        } else {
            binding.tvTitle.text = defaultTitle
        }
        if (!data?.desc.isNullOrEmpty()) {
            binding.tvDesc.text = data?.desc
        } else {
            binding.tvDesc.text = defaultDesc
        }
        binding.vo = data
        // Evaluates binding expressions now rather than on the next frame, so a recycled row does
        // not briefly show the previous item.
        binding.executePendingBindings()
    }



    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out LocationPermissionErrorVO2>? {
        return mData
    }

    /**
     * The body is empty, so changes emitted by the item do not refresh the views.
     */
    override fun onPropertyChanged(observable: Observable?, data: LocationPermissionErrorVO2, propertyId: Int) {
    }
}
