/*
 * Builds the list holder for an after-sale row. createViewHolder inflates app_vh_after_sale_list
 * through LayoutInflaterWrapper and wraps the binding in an anonymous DataBindingViewHolder that
 * is also an IReactiveViewHolder. It also stores the holder and the optional itemInteract in the
 * binding once. Each setData call keeps the AfterSaleListVO2, pushes it into the binding and
 * flushes it, and getReactiveDataIfExist returns that same item.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAfterSaleListBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AfterSaleListVHCreator(val itemInteract: AfterSaleListItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AfterSaleListVO2, AppVhAfterSaleListBinding> {
        // attachToParent is false, so the list, not the inflater, adds the row view to parent.
        val binding: AppVhAfterSaleListBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_after_sale_list,
            parent, false)

        val vh = object : DataBindingViewHolder<AfterSaleListVO2, AppVhAfterSaleListBinding>(binding),
            IReactiveViewHolder<AfterSaleListVO2> {
            // createContextDataInternal returns an empty list for every key s, so this holder adds
            // no context pairs.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): List<Pair<String, String>>? =
                    emptyList()//埋点
            }

            var mData: AfterSaleListVO2? = null

            override fun setData(vo: AfterSaleListVO2?) {
                super.setData(vo)
                this.mData = vo
                binding.vh = this
                binding.vo = vo
                // Applies the bindings now rather than on the next frame, so the row shows the new
                // item before it is measured.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AfterSaleListVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?,
                                           data: AfterSaleListVO2,
                                           propertyId: Int) {
            }
        }
        binding.vh = vh
        // itemInteract is set once here and never in setData, so every row from this creator
        // shares one handler, which may be null.
        binding.itemInteract = itemInteract
        return vh
    }

}
