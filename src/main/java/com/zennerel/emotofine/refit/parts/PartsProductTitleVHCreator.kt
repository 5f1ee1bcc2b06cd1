/*
 * Inflates the product-title item layout with data binding. It returns a holder that binds itself,
 * its view object and the click callback into that layout. The holder remembers the last data it
 * was given and exposes it as reactive data, while ignoring property-change notifications.
 */
package com.zennerel.emotofine.refit.parts

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhPartsProductTitleBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PartsProductTitleVHCreator(val itemInteract:PartsProductTitleItemInteract?) :ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PartsProductTitleVO2, AppVhPartsProductTitleBinding> {
        val binding = DataBindingUtil.inflate<AppVhPartsProductTitleBinding>(
            LayoutInflaterWrapper.from(parent.context)
            , R.layout.app_vh_parts_product_title
            , parent
            , false)
        val viewHolder = object :
            DataBindingViewHolder<PartsProductTitleVO2, AppVhPartsProductTitleBinding>(binding),
            IReactiveViewHolder<PartsProductTitleVO2> {
            var mData: PartsProductTitleVO2? = null

            // Property changes are ignored, so the row updates only through `setData`.
            override fun onPropertyChanged(sender: Observable?, data: PartsProductTitleVO2, propertyId: Int) {

            }

            // Calls `super` first, then stores the data and rebinds it. `executePendingBindings`
            // applies the values at once, so a recycled row shows the new item in the same pass.
            override fun setData(data: PartsProductTitleVO2?) {
                super.setData(data)
                mData = data
                //调用binding方法
                binding.vh = this
                binding.vo = data

                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns null until `setData` has first been called.
            override fun getReactiveDataIfExist(): ReactiveData<out PartsProductTitleVO2>? {
                return mData
            }


        }
        // The holder and the click callback are bound once at creation; `itemInteract` may be
        // null.
        binding.vh=viewHolder
        binding.itemInteract=itemInteract

        return viewHolder
    }
}
