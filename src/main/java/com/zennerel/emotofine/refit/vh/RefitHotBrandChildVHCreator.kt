/*
 * Builds the view holder for one brand tile in the hot-brand grid: it inflates the tile layout
 * with data binding and fills the name, logo and badge from a RefitHotBrandChildVO2. setData uses
 * the ad's brand fields when the item's brand carries ad info and the plain brand fields
 * otherwise, then pushes the holder and item into the binding. The listener given to the creator
 * is stored on the binding once at creation, and the holder returns its last item as its reactive
 * data.
 */
package com.zennerel.emotofine.refit.vh

import android.text.TextUtils
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRefitHotBrandChildBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitHotBrandChildVHCreator(val itemInteract: RefitHotBrandChildItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitHotBrandChildVO2, AppVhRefitHotBrandChildBinding> {
        val binding = DataBindingUtil.inflate<AppVhRefitHotBrandChildBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_refit_hot_brand_child, parent, false
        )
        return object : DataBindingViewHolder<RefitHotBrandChildVO2, AppVhRefitHotBrandChildBinding>(binding), IReactiveViewHolder<RefitHotBrandChildVO2> {
            var mData: RefitHotBrandChildVO2? = null
            override fun onPropertyChanged(sender: Observable?, data: RefitHotBrandChildVO2, propertyId: Int) {

            }

            override fun setData(data: RefitHotBrandChildVO2?) {
                super.setData(data)
                this.mData = data

                // Advertised brands show the ad's brand and an optional badge
                if (data?.brand?.adInfoBean != null) {
                    // A missing ad brand name or logo becomes an empty string, which still
                    // overwrites whatever a previous bind left in this recycled holder.
                    binding.content.text = data?.brand?.adInfoBean?.brandVO?.brandName ?: ""
                    ImageLoader.adapterLoadImg(binding.img, data?.brand?.adInfoBean?.brandVO?.brandLogo
                        ?: "")
                    // TextUtils.isEmpty is true for both null and an empty string, so the badge
                    // shows only for non-empty text, e.g. badge "HOT" shows it and null hides it.
                    if (TextUtils.isEmpty(data?.brand?.adInfoBean?.badge)) {
                        binding.vAdBageTV.gone()
                    } else {
                        binding.vAdBageTV.visible()
                        binding.vAdBageTV.text =
                            data?.brand?.adInfoBean?.badge
                    }
                } else {
                    binding.content.text = data?.brand?.brandName ?: ""
                    ImageLoader.adapterLoadImg(binding.img, data?.brand?.brandLogo ?: "")
                    // Hidden here too because a recycled holder may still show the badge from an
                    // ad item it was bound to before.
                    binding.vAdBageTV.gone()
                }
                binding.vh = this
                binding.vo = data
                // Applies the pending binding updates now so the new item is drawn in this pass
                // rather than on a later frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out RefitHotBrandChildVO2>? {
                return mData
            }

        }.also {
            binding.vh = it
            binding.itemInteract = itemInteract
        }
    }
}
