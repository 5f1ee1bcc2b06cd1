/*
 * Builds the data-binding view holder for the bottom section item of the nearby list. The holder
 * is also reactive: it keeps the last item passed to setData, returns that item as its reactive
 * data, and receives property changes but ignores them. The binding receives the item as vo on
 * each setData, while the holder and the optional itemInteract are set as vh and itemInteract only
 * once, at creation.
 */
package com.ralrarix.motorfans.modules.home.near2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNearbyMoreBottomSectionBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class NearbyMoreBottomSectionVHCreator(
        val itemInteract: NearbyMoreBottomSectionItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NearbyMoreBottomSectionVO2, AppVhNearbyMoreBottomSectionBinding> {
        val binding: AppVhNearbyMoreBottomSectionBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_nearby_more_bottom_section,
                parent,
                false
        )

        // An anonymous type lets one object be both the data-binding holder and the
        // IReactiveViewHolder that the item binds to.
        val vh = object : DataBindingViewHolder<NearbyMoreBottomSectionVO2, AppVhNearbyMoreBottomSectionBinding>(
                binding
        ),
                IReactiveViewHolder<NearbyMoreBottomSectionVO2> {
            var mData: NearbyMoreBottomSectionVO2? = null
            override fun setData(data: NearbyMoreBottomSectionVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data
                // Flushes the binding right away, so the layout reflects the new item before its
                // padding is adjusted below.
                binding.executePendingBindings()

                if (data != null) {
                    // Left and right padding are 34 converted with toPx. Top and bottom come from
                    // the item and are converted the same way; with null data the padding stays
                    // unchanged.
                    binding.vBottomSectionTV.setPadding(
                            34.toPx(binding.vBottomSectionTV),
                            data.dpPaddingTop.toPx(binding.vBottomSectionTV),
                            34.toPx(binding.vBottomSectionTV),
                            data.dpPaddingBottom.toPx(binding.vBottomSectionTV)
                    )
                }
            }

            // Double dispatch: the visitor receives this concrete holder.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out NearbyMoreBottomSectionVO2>? {
                return mData
            }

            // Empty, so property changes forwarded from the item leave the view as it is.
            override fun onPropertyChanged(
                    observable: Observable?,
                    data: NearbyMoreBottomSectionVO2,
                    propertyId: Int
            ) {
                // do nothing now.
            }

        }
        // itemInteract may be null; the binding gets whatever value was passed to the creator.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh

    }
}
