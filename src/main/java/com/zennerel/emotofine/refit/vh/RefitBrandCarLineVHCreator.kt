/*
 * Builds the view holder for a line row in the brand list, the row type backed by
 * RefitBrandCarLineVO2. createViewHolder inflates its data-binding layout and returns an anonymous
 * holder that also implements IReactiveViewHolder. setData only stores the item and passes it and
 * the holder to the binding, so no view is set from code here.
 */
package com.zennerel.emotofine.refit.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitBrandCarLineBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitBrandCarLineVHCreator() : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitBrandCarLineVO2, AppVhRefitBrandCarLineBinding> {
        val binding: AppVhRefitBrandCarLineBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_refit_brand_car_line, parent, false
        )
        var vh: DataBindingViewHolder<RefitBrandCarLineVO2, AppVhRefitBrandCarLineBinding> =
            object : DataBindingViewHolder<RefitBrandCarLineVO2, AppVhRefitBrandCarLineBinding>(binding), IReactiveViewHolder<RefitBrandCarLineVO2> {

            // Holds the item from the most recent setData. getReactiveDataIfExist returns it, and
            // it is null before the first bind.
            var mData: RefitBrandCarLineVO2? = null

            override fun onPropertyChanged(
                sender: Observable?,
                data: RefitBrandCarLineVO2,
                propertyId: Int
            ) {
            }

            override fun setData(data: RefitBrandCarLineVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Applies vh and vo at once, so the row shows this item right away rather than
                // after the next frame.
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out RefitBrandCarLineVO2>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }
        // The holder goes on the binding at creation too, before any setData call.
        binding.vh = vh
        return vh
    }
}
