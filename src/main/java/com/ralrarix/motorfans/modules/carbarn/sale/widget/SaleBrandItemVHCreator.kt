/*
 * Builds the holder for a brand item row. It inflates the layout with data binding and makes an
 * anonymous holder that is also a reactive holder; setData stores the item, sets it as the
 * layout's vo and applies it at once. The holder and the interact object are put into the binding
 * once, after the holder is made, so every item later bound to this holder shares them.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleBrandItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SaleBrandItemVHCreator(private val interact: SaleBrandItemItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SaleBrandItemVO2, AppVhSaleBrandItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhSaleBrandItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_sale_brand_item, parent, false
        )

        val vh = object : DataBindingViewHolder<SaleBrandItemVO2, AppVhSaleBrandItemBinding>(binding), IReactiveViewHolder<SaleBrandItemVO2> {
            // Null until the first setData.
            var mData: SaleBrandItemVO2? = null

            override fun setData(data: SaleBrandItemVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data
                // Applies vo straight away instead of on the next frame.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: SaleBrandItemVO2,
                i: Int
            ) {
            }

            // Null before the first setData.
            override fun getReactiveDataIfExist(): ReactiveData<out SaleBrandItemVO2>? {
                return this.mData
            }

            // Double dispatch: the visitor receives this concrete holder.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }

        // Set only after the holder exists, because the holder is built from this same binding.
        binding.vh = vh
        // The interact object may be null.
        binding.itemInteract = interact

        return vh
    }
}
