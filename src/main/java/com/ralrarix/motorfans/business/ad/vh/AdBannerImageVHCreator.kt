/*
 * Builds the data-binding view holder for a banner image item. It inflates app_vh_ad_banner_image
 * and wraps the binding in a reactive holder that puts each item into binding.vo. The holder
 * itself and the click handler, which may be null, are also handed to the layout for use in
 * bindings. The ad view's height is fixed once, when the holder is created.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAdBannerImageBinding
import com.ralrarix.motorfans.modules.global.binding.dp
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AdBannerImageVHCreator(private val itemInteract: AdBannerImageItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AdBannerImageVO2, AppVhAdBannerImageBinding> {
        val vh: DataBindingViewHolder<AdBannerImageVO2, AppVhAdBannerImageBinding>
        val binding: AppVhAdBannerImageBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_ad_banner_image, parent, false
            )
        vh = object : DataBindingViewHolder<AdBannerImageVO2, AppVhAdBannerImageBinding>(
            binding
        ), IReactiveViewHolder<AdBannerImageVO2> {

            // The item last set, which is returned as this holder's reactive data.
            var mData: AdBannerImageVO2? = null
            override fun setData(data: AdBannerImageVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Runs the pending bindings now rather than on the next frame, so a recycled row
                // shows the new item before it is drawn.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Property changes from the item are not applied to the view here.
            override fun onPropertyChanged(
                observable: Observable?,
                data: AdBannerImageVO2, propertyId: Int
            ) {
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AdBannerImageVO2>? {
                return mData
            }

            /**
             * w = (screenWidth - 14dp * 2)
             * Bitmapw:bitMaph = w:bitMaph2
             * f(w) = w * bitMaph / bitMaph2
             */
            init {
                // Only runs if the view already has layout params. The height uses a fixed 85:345
                // ratio. For example, on a 1080 px screen at density 3, (1080 − 84) × 85 / 345 =
                // 245 px, after integer division.
                binding.idVhAd.layoutParams?.let {
                    it.height = ((ScreenUtil.getScreenWidthWithCache(context) - 14.dp * 2) * 85) / 345
                    binding.idVhAd.layoutParams = it
                }
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
