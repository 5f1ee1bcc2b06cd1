/*
 * Builds the data-bound row for a brand group header. createViewHolder inflates the layout through
 * LayoutInflaterWrapper and wraps the binding in an anonymous holder that is also an
 * IReactiveViewHolder. It gives the binding that holder and the creator's itemInteract once, and
 * each later setData call pushes a BrandGroupHeaderVOVO2 into the binding.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBrandGroupHeaderVOBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class BrandGroupHeaderVOVHCreator(val itemInteract: BrandGroupHeaderVOItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BrandGroupHeaderVOVO2, AppVhBrandGroupHeaderVOBinding> {
        val layoutInflater = LayoutInflaterWrapper.from(parent.context)
        val binding: AppVhBrandGroupHeaderVOBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.app_vh_brand_group_header_v_o, parent, false)
        val vh = object : DataBindingViewHolder<BrandGroupHeaderVOVO2, AppVhBrandGroupHeaderVOBinding>(binding), IReactiveViewHolder<BrandGroupHeaderVOVO2> {
            var mData: BrandGroupHeaderVOVO2? = null
            override fun setData(data: BrandGroupHeaderVOVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Evaluates the layout expressions now instead of on the next frame, so the row
                // shows the new vo before it is measured and drawn.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(observable: Observable?, data: BrandGroupHeaderVOVO2, i: Int) {}
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item from the latest setData call, or null before the first call; this
            // is how the holder exposes its current item as reactive data.
            override fun getReactiveDataIfExist(): ReactiveData<out BrandGroupHeaderVOVO2>? {
                return mData
            }
        }
        binding.vh = vh
        // Every holder made by this creator shares the same itemInteract instance, and a null
        // value is passed to the layout as is.
        binding.itemInteract = itemInteract
        return vh
    }

    /**
     * Group header callbacks that do nothing by default: a report click is ignored.
     */
    interface BrandGroupHeaderInteract : BrandGroupHeaderVOItemInteract {
        override fun onReportClick(bean: BrandGroupHeaderVOVO2) {
        }
    }
}
