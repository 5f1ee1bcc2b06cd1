/*
 * Builds the row view holder for hot-parts search results. createViewHolder inflates the row
 * layout and wraps the binding in an anonymous holder that is also a reactive holder. It then
 * gives the binding both that holder and the optional click callback. Each setData call copies the
 * item's image URL and model name into the views. It also stores the item so it can be returned as
 * the reactive data, and flushes the binding.
 */
package com.zennerel.emotofine.refit.parts.brand

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhHotPartsSearchBinding
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class HotPartsSearchVHCreator(itemInteract: HotPartsSearchItemInteract?) : ViewHolderCreator() {

    private val itemInteract: HotPartsSearchItemInteract? = itemInteract

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HotPartsSearchVO2, AppVhHotPartsSearchBinding> {
        // The row is inflated with attachToParent false; the recycler adds it to the parent
        // itself.
        var binding: AppVhHotPartsSearchBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_hot_parts_search,parent,false)

        var vh : DataBindingViewHolder<HotPartsSearchVO2, AppVhHotPartsSearchBinding> = object :
            DataBindingViewHolder<HotPartsSearchVO2, AppVhHotPartsSearchBinding>(binding),
            IReactiveViewHolder<HotPartsSearchVO2>{

          // Item last passed to setData; it is null until then and is returned as the reactive
          // data.
          var mData: HotPartsSearchVO2?=null

            override fun setData(data: HotPartsSearchVO2?) {
                super.setData(data)
                mData = data
                ImageLoader.adapterLoadImg(binding.img, data?.infoBean?.url)
                // When data is null the name text becomes empty rather than keeping the previous
                // row's value.
                binding.brandName?.let { it.text = data?.infoBean?.modelName ?: "" }
                binding.vh = this
                binding.vo = data
                // Applies the new variables now rather than on the next frame, so a recycled row
                // does not briefly show the previous item.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(sender: Observable?, data: HotPartsSearchVO2, propertyId: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out HotPartsSearchVO2>? {
                return mData
            }
        }

        binding.vh = vh
        // The callback may be null; it is handed to the layout as given.
        binding.itemInteract = itemInteract
        return vh
    }
}
