/*
 * Builds the RecyclerView holder for one order status row: it inflates the data-binding layout
 * through the tracking library's inflater, then gives the layout both the holder and the creator's
 * interaction callback. Each holder keeps the last item it received and returns it as its reactive
 * data. It also owns its own tracking context, chained to the creator's, for the layout to use.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUmOrderStatusBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UmOrderStatusVHCreator(val itemInteract: UmOrderStatusItemInteract?,
                             val buryPointContext:BuryPointContextWrapper):ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UmOrderStatusVO2, AppVhUmOrderStatusBinding> {
        // Inflation goes through LayoutInflaterWrapper rather than the plain inflater;
        // attachToRoot is false because RecyclerView attaches the row itself.
        val  binding = DataBindingUtil.inflate< AppVhUmOrderStatusBinding>(LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_um_order_status, parent,false)
        val vh:OrderStatusHolder = OrderStatusHolder(binding,this)
        binding.vh = vh
        // itemInteract may be null, in which case the layout receives null as its callback.
        binding.itemInteract = itemInteract
        return  vh
    }


    class OrderStatusHolder(val binding: AppVhUmOrderStatusBinding,val creator: UmOrderStatusVHCreator)
        : DataBindingViewHolder<UmOrderStatusVO2, AppVhUmOrderStatusBinding>(binding)
        ,IReactiveViewHolder<UmOrderStatusVO2> {
        var mData:UmOrderStatusVO2? = null
        /**
         * Each holder owns a wrapper that adds no event data of its own; init chains it under the
         * creator's context before handing it to the layout.
         */
        val buryPointContext:BuryPointContextWrapper = object : BuryPointContextWrapper(){
            override fun createContextDataInternal(event: String?): List<Pair<String, String>>? {
                return Collections.emptyList()
            }
        }
        init {
            buryPointContext.wrapBy(creator.buryPointContext)
            binding.bp = buryPointContext
        }
        override fun setData(data: UmOrderStatusVO2?) {
            super.setData(data)
            this.mData = data
            binding.vo = data
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous order.
            binding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        /**
         * Null until setData has run; after that it is whatever item was last set.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out UmOrderStatusVO2>? = mData

        override fun onPropertyChanged(sender: Observable?, data: UmOrderStatusVO2, propertyId: Int) {

        }

    }
}
