/*
 * Builds data-binding view holders for brand-choose header rows. Each holder also acts as a
 * reactive view holder that remembers its current BrandChooseHeaderVO2. setData stores the VO and
 * pushes it and the holder into the binding, then flushes the binding. The optional itemInteract
 * callback is attached to the binding once, when the holder is created.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBrandChooseHeaderBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class BrandChooseHeaderVHCreator(
    private val itemInteract: BrandChooseHeaderItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BrandChooseHeaderVO2, AppVhBrandChooseHeaderBinding> {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<AppVhBrandChooseHeaderBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_brand_choose_header,
            parent,
            false
        )
        val vh = object : DataBindingViewHolder<BrandChooseHeaderVO2, AppVhBrandChooseHeaderBinding>(
            binding
        ),
            IReactiveViewHolder<BrandChooseHeaderVO2> {
            var mData: BrandChooseHeaderVO2? = null

            // Binding is flushed synchronously, so a recycled row shows the new VO at once rather
            // than on the next frame.
            override fun setData(data: BrandChooseHeaderVO2?) {
                super.setData(data)
                this.mData = data
                // Sets the same holder that was assigned at creation, so the layout always refers
                // to this holder.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            // The body is empty, so property-change notifications forwarded from the VO do not
            // update this row.
            override fun onPropertyChanged(
                source: Observable?,
                data: BrandChooseHeaderVO2,
                propertyId: Int
            ) {
            }

            override fun getReactiveDataIfExist(): ReactiveData<out BrandChooseHeaderVO2>? {
                // Returns the VO from the last setData call, or null before the first one.
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }
        binding.vh = vh
        // itemInteract may be null; it is set once per holder and is not changed by setData.
        binding.itemInteract = itemInteract
        return vh
    }
}
