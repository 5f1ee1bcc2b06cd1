/*
 * Builds the list row for a single-image ad. The creator inflates the data-binding layout, wraps
 * it in an anonymous holder, and gives the layout that holder plus the interaction passed in at
 * construction. When an item arrives, setData keeps it, feeds it to the layout as vo and applies
 * it at once, and getReactiveDataIfExist returns the kept item.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.Observable
import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAdSingleImageBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AdSingleImageVHCreator(private val itemInteract: AdSingleImageItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AdSingleImageVO2, AppVhAdSingleImageBinding> {
        // Not attached here, because the RecyclerView adds the row itself; parent only supplies
        // layout parameters.
        val binding: AppVhAdSingleImageBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_ad_single_image,
                parent,
                false
        )

        val vh = object : DataBindingViewHolder<AdSingleImageVO2, AppVhAdSingleImageBinding>(binding),
                IReactiveViewHolder<AdSingleImageVO2> {
            override fun getReactiveDataIfExist(): ReactiveData<out AdSingleImageVO2>? {
                return mData
            }


            override fun onPropertyChanged(observable: Observable?, data: AdSingleImageVO2, propertyId: Int) {
            }

            // Null until setData first runs; a null item clears it again.
            var mData: AdSingleImageVO2? = null

            override fun setData(dataT: AdSingleImageVO2?) {
                super.setData(dataT)
                mData = dataT
                binding.vo = dataT
                // Applies the new vo now rather than on the next frame, so a recycled row does not
                // briefly show the previous ad.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
