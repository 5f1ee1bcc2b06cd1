/*
 * Builds the view holder for one car-model row: it inflates the data-binding layout without
 * attaching it, then wraps the binding in an anonymous holder. On each setData call the holder
 * assigns itself and the item to the binding, and it exposes that same item as its reactive data.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBrandCarModelItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class BrandCarModelItemVHCreator : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BrandCarModelItemVO2, AppVhBrandCarModelItemBinding> {

        // The false flag leaves attaching to the list, which adds the row view itself.
        val binding: AppVhBrandCarModelItemBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_brand_car_model_item,
                parent,
                false
        )
        val viewHolder = object
            : DataBindingViewHolder<BrandCarModelItemVO2, AppVhBrandCarModelItemBinding>(binding),
            IReactiveViewHolder<BrandCarModelItemVO2> {

            // Last item passed to setData, or null before the first call; getReactiveDataIfExist
            // returns it.
            var mData: BrandCarModelItemVO2? = null

            override fun setData(data: BrandCarModelItemVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                // Applies the values now rather than on the next frame, so a recycled row never
                // shows the previous item.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(observable: Observable?, data: BrandCarModelItemVO2, propertyId: Int) {
            }

            override fun getReactiveDataIfExist(): ReactiveData<out BrandCarModelItemVO2>? {
                return mData
            }

        }

        // Set here so layout expressions using the holder work even before any setData call.
        binding.vh = viewHolder

        return viewHolder
    }
}
