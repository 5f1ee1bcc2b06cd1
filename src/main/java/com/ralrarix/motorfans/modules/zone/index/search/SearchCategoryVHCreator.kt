/*
 * Builds the view holder for one search category tab. It inflates the layout through a wrapped
 * inflater and wraps the binding in an anonymous holder that is also a reactive holder. It then
 * wires the binding's vh and itemInteract variables before returning the holder. Each setData call
 * stores the item, picks the tab background from isSelected and pushes vh and vo into the binding.
 */
package com.ralrarix.motorfans.modules.zone.index.search

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchCategoryBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SearchCategoryVHCreator(
    val itemInteract: SearchCategoryItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchCategoryVO2, AppVhSearchCategoryBinding> {
        val binding = DataBindingUtil.inflate<AppVhSearchCategoryBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_search_category,
            parent, false
        )
        val vh = object : DataBindingViewHolder<SearchCategoryVO2, AppVhSearchCategoryBinding>(binding), IReactiveViewHolder<SearchCategoryVO2> {

            var mData: SearchCategoryVO2? = null

            override fun setData(data: SearchCategoryVO2?) {
                super.setData(data)
                mData = data
                if (data != null) {
                    // A selected item gets the select shape and any other item gets the unselect
                    // shape; with null data the background is left as the view last had it.
                    val background = if (data.isSelected) R.drawable.shape_common_tab_item_select else R.drawable.shape_common_tab_item_unselect
                    binding.tvCategoryName.setBackgroundResource(background)
                }
                binding.vh = this
                binding.vo = data
                // Forces the rebind now instead of on the next frame, so a recycled view never
                // shows the previous item's text.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Left empty, so flipping isSelected does not redraw the tab; only a later setData
            // call updates the background.
            override fun onPropertyChanged(sender: Observable?, data: SearchCategoryVO2, propertyId: Int) {
            }

            // Returns the item stored by the last setData, or null before the first call.
            override fun getReactiveDataIfExist(): ReactiveData<out SearchCategoryVO2>? {
                return mData
            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
