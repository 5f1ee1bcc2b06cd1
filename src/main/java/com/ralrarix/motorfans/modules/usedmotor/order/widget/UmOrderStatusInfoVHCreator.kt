/*
 * Creates the recycler view holder for the used-motor order status card. createViewHolder inflates
 * app_vh_um_order_status_info through LayoutInflaterWrapper and wraps it in a local holder class.
 * It also sets the binding's vh, itemInteract and a bury point context linked under parentContext.
 * Each UmOrderStatusInfoVO2 reaches the layout by setData.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUmOrderStatusInfoBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UmOrderStatusInfoVHCreator(val itemInteract: UmOrderStatusInfoItemInteract?,
                                 val parentContext: BuryPointContextWrapper)
    : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UmOrderStatusInfoVO2, AppVhUmOrderStatusInfoBinding> {
        val binding = DataBindingUtil.inflate<AppVhUmOrderStatusInfoBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_um_order_status_info, parent, false)
        // A local class, so its constructor can pass the binding just inflated in this call to
        // DataBindingViewHolder.
        class MyVH(creator: UmOrderStatusInfoVHCreator)
            : DataBindingViewHolder<UmOrderStatusInfoVO2, AppVhUmOrderStatusInfoBinding>(binding), IReactiveViewHolder<UmOrderStatusInfoVO2> {
            var mData: UmOrderStatusInfoVO2? = null

            // Returns an empty list as its own context data; init wraps it by the creator's
            // parentContext before it becomes the layout's bp.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                // Double dispatch: the visitor receives this holder as its concrete type.
                visitor.visit(this)
            }

            init {
                buryPointContext.wrapBy(creator.parentContext)
                binding.bp = buryPointContext
            }

            override fun setData(data: UmOrderStatusInfoVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Applies vo to the views immediately, so a reused row is filled in the same frame
                // it is rebound.
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UmOrderStatusInfoVO2>? {
                // Returns whatever setData last stored, which is null before the first call.
                return mData
            }

            // Does nothing: property changes do not reach the views here, and only a new setData
            // call refreshes them.
            override fun onPropertyChanged(observable: Observable?, data: UmOrderStatusInfoVO2, propertyId: Int) {
            }
        }


        return MyVH(this).apply {
            // vh and itemInteract are set after construction, while bp was already set in init.
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }
}
