/*
 * Binds one search category item through data binding and switches its label background between
 * the selected and unselected shapes. It also exposes the bound item as reactive data for the
 * pandora list framework. setData has to run before getReactiveDataIfExist returns anything.
 */
package com.ralrarix.motorfans.modules.zone.index.search

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchCategoryBinding
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SearchCategoryViewHolder(private val binding: AppVhSearchCategoryBinding) :
    DataBindingViewHolder<SearchCategoryVO2, AppVhSearchCategoryBinding>(binding), IReactiveViewHolder<SearchCategoryVO2> {
    /**
     * Last item passed to setData; null until the first bind.
     */
    var mData: SearchCategoryVO2? = null

    /**
     * Property changes on the item do not update the view here, so the background follows
     * isSelected only on the next setData.
     */
    override fun onPropertyChanged(sender: Observable?, data: SearchCategoryVO2, propertyId: Int) {

    }

    override fun setData(data: SearchCategoryVO2?) {
        super.setData(data)
        this.mData = data

        // With null data the background stays as set by the previous bind.
        data?.let {
            if (data.isSelected) {
                binding.tvCategoryName.setBackgroundResource(R.drawable.shape_common_tab_item_select)
            }else{
                binding.tvCategoryName.setBackgroundResource(R.drawable.shape_common_tab_item_unselect)
            }
        }

        binding.setVh(this)
        binding.setVo(data)
        // Applies the bindings now instead of on the next frame, so the view shows the new item
        // before it is laid out.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SearchCategoryVO2>? {
        // SearchCategoryVO2 is itself ReactiveData, so the bound item is returned as is.
        return mData
    }

}
