/*
 * Binds a SearchHomeHotItemVO2 into the hot-search item layout. The item goes to the binding
 * first, and then the name text and an optional badge are written straight to the views. The badge
 * is styled with the entity's badge color and four getDp(2) values. mData holds the bound item for
 * getReactiveDataIfExist, and property-change events are ignored.
 */
package com.ralrarix.motorfans.search.main.vh

import android.view.View

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchHomeHotItemBinding
import com.ralrarix.motorfans.modules.global.binding.getDp

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SearchHomeHotItemViewHolder(private val viewBinding: AppVhSearchHomeHotItemBinding) : DataBindingViewHolder<SearchHomeHotItemVO2,AppVhSearchHomeHotItemBinding>(viewBinding), IReactiveViewHolder<SearchHomeHotItemVO2> {

    var mData: SearchHomeHotItemVO2? = null

    override fun setData(data: SearchHomeHotItemVO2?) {
        super.setData(data)
        mData = data
        viewBinding.setVo(data)
        viewBinding.executePendingBindings()
        mData?.apply {
            // These direct writes run after executePendingBindings, so they are applied after the
            // binding has been flushed.
            viewBinding.vHotNameTV.setText(searchHotItemDTO.content)

            // The badge view is made visible only when the badge is non-null and non-empty;
            // otherwise it is hidden.
            viewBinding.vAdBadgeTV.visibility = View.GONE
            // If the badge is null, this block is skipped and the badge stays GONE from the reset
            // above, which clears any badge left over from a recycled holder.
            searchHotItemDTO.badge?.apply {
                if(!isNullOrEmpty()){
                    viewBinding.vAdBadgeTV.visibility = View.VISIBLE
                    viewBinding.vAdBadgeTV.setText(searchHotItemDTO.badge)
                    viewBinding.vAdBadgeTV.setBg(searchHotItemDTO.recommendEntity.badgeColor,getDp(2),getDp(2),getDp(2),getDp(2))
                }
            }
        }
    }

    override fun onPropertyChanged(sender: Observable?, data: SearchHomeHotItemVO2, propertyId: Int) {
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SearchHomeHotItemVO2>? = mData
}
