/*
 * Builds a data-binding view holder for an order car image row by inflating its layout and binding
 * the new holder and an optional interaction handler into the layout.
 */
package com.ralrarix.motorfans.modules.usedmotor.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhOrderCarImagerBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class OrderCarImagerVHCreator(val itemInteract: OrderCarImagerItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<OrderCarImagerVO2, AppVhOrderCarImagerBinding> {
        // The layout is inflated with parent for layout params but not attached to it, so
        // attaching is left to the caller.
        val viewBinding = DataBindingUtil.inflate<AppVhOrderCarImagerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_order_car_imager,
                parent,
                false
        )

        val vh = OrderCarImagerViewHolder(viewBinding, this)
        // Layout expressions can reach the holder through this variable.
        viewBinding.vh = vh
        // itemInteract may be null, and the binding then receives null.
        viewBinding.itemInteract = itemInteract

        return vh
    }
}
