/*
 * Builds the recycler-view holder for the merchant info row of a detail page. createViewHolder
 * inflates the data-binding layout once per holder. Each later setData call pushes the VO, the
 * holder itself and the interact callback into the binding, then loads the merchant logo into the
 * icon view. The holder also implements the reactive interface: it keeps the last VO it was given
 * and returns it as its reactive data. It ignores property-change notifications, so the row only
 * refreshes through setData.
 */
package com.ralrarix.motorfans.modules.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.LayoutDetail2UgcMerchantInfoBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * The one interact instance is shared by every holder this creator makes and is bound into each
 * row on every setData.
 */
class Detail2UGCMerchantInfoVHCreator(val interact: UGCMerchantInteract) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<Detail2UGCMerchantInfoVO, LayoutDetail2UgcMerchantInfoBinding> {
        val binding: LayoutDetail2UgcMerchantInfoBinding = DataBindingUtil.inflate<LayoutDetail2UgcMerchantInfoBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_detail2_ugc_merchant_info, parent, false
        )
        val vh: DataBindingViewHolder<Detail2UGCMerchantInfoVO, LayoutDetail2UgcMerchantInfoBinding> =
            object : DataBindingViewHolder<Detail2UGCMerchantInfoVO, LayoutDetail2UgcMerchantInfoBinding>(
                binding
            ),
                IReactiveViewHolder<Detail2UGCMerchantInfoVO> {
                // Null until the first setData; getReactiveDataIfExist returns it as it is.
                var mData: Detail2UGCMerchantInfoVO? = null

                override fun onPropertyChanged(
                    observable: Observable?,
                    vo: Detail2UGCMerchantInfoVO?,
                    i: Int
                ) {
                }

                override fun setData(vo: Detail2UGCMerchantInfoVO?) {
                    super.setData(vo)
                    mData = vo
                    binding.setVo(vo)
                    binding.setVh(this)
                    binding.setInteract(interact)
                    // The logo is centre-cropped with 5dp corners, converted to pixels by
                    // Utility.dip2px. A null VO or a missing logo URL still reaches loadImg,
                    // together with the colorCommentBg drawable resource.
                    ImageLoader.Factory.with(binding.ivDetail2UGCMerchantIcon)
                        .custom(
                            binding.ivDetail2UGCMerchantIcon,
                            ImageLoader.newCenterCropRoundConner(Utility.dip2px(5f))
                        )
                        .loadImg(binding.ivDetail2UGCMerchantIcon, vo?.ugcMerchant?.buyCarShopLogo, com.zennerel.emotofine.R.drawable.colorCommentBg)
                    // Applies the bindings now rather than on the next frame, so a recycled row
                    // does not briefly show the previous item's values.
                    binding.executePendingBindings()
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<out Detail2UGCMerchantInfoVO>? {
                    return mData
                }
            }
        return vh
    }

}
