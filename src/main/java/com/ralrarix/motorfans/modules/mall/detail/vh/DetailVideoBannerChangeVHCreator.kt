/*
 * Builds holders for a media banner row: a pager with a text indicator, plus an overlay image for
 * a single SKU. The creator inflates the layout and keeps the optional click callback and a height
 * ratio. Each holder sizes the pager and the overlay from the screen width once, at construction.
 * On setData the item's pager helper attaches to the pager and the indicator. Later notifications
 * from the item with property id 0 or 1 show or hide the overlay image.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhDetailVideoBannerChangeBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * A heightRatio of zero or below makes both views square, with height equal to the screen width.
 */
class DetailVideoBannerChangeVHCreator(private val itemInteract: DetailVideoBannerChangeItemInteract?,
                                       val heightRatio: Float = 0f) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DetailVideoBannerChangeVO2, AppVhDetailVideoBannerChangeBinding> {
        val binding: AppVhDetailVideoBannerChangeBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_detail_video_banner_change,
                parent,
                false
        )
        val vh = DetailVideoBannerChangeViewHolder(binding, this)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

    inner class DetailVideoBannerChangeViewHolder(private val vBinding: AppVhDetailVideoBannerChangeBinding,
                                                  private val vCreator: DetailVideoBannerChangeVHCreator) :
            DataBindingViewHolder<DetailVideoBannerChangeVO2, AppVhDetailVideoBannerChangeBinding>(vBinding),
            IReactiveViewHolder<DetailVideoBannerChangeVO2> {

        var mData: DetailVideoBannerChangeVO2? = null

        /**
         * Sizing and the click listener are set up once per holder, not on every bind, since the
         * ratio cannot change after creation.
         */
        init {
            adjustHeight(vBinding.mediaViewPager)
            adjustHeight(vBinding.ivSingleSku)
            vBinding.ivSingleSku.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    // The click is forwarded only when the current item has a non-blank skuImage;
                    // a null or blank image, or a null callback, makes the tap do nothing.
                    mData?.skuImage?.takeIf { it.isNotBlank() }?.let { vCreator.itemInteract?.onSingleSkuClick(it, vBinding.ivSingleSku) }
                }

            })
        }

        private fun adjustHeight(view: View) {
            val mediaLp = view.layoutParams
            // For example, a 1080 px wide screen with ratio 0.75 gives 810, ratio 0 gives 1080,
            // and toInt drops any fraction.
            mediaLp.height = if (vCreator.heightRatio > 0)
                (ScreenUtil.getScreenWidth(view.context) * vCreator.heightRatio).toInt()
            else ScreenUtil.getScreenWidth(view.context)
            // Assigning the params back makes the view pick up the changed height on its next
            // layout.
            view.layoutParams = mediaLp
        }

        private fun showSingleSku() {
            vBinding.ivSingleSku.visible()
            // The image comes from the item's skuImage as it stands when the notification arrives,
            // so the item must set that field before notifying.
            ImageLoader.adapterLoadImg(vBinding.ivSingleSku, mData?.skuImage)

        }

        private fun hideSingleSku() {
            vBinding.ivSingleSku.gone()
        }

        override fun onPropertyChanged(dataContext: Observable?, data: DetailVideoBannerChangeVO2, propertyId: Int) {
            // Ids 0 and 1 match the ones Impl sends from setSingleSkuImage and hideSingleSkuImage,
            // and any other id is ignored.
            when (propertyId) {
                0 -> {
                    showSingleSku()
                }
                1 -> {
                    hideSingleSku()
                }
                else -> {
                }
            }
        }

        override fun setData(data: DetailVideoBannerChangeVO2?) {
            super.setData(data)
            mData = data
            if (data != null) {
                // The helper is attached on every bind, so a reused holder's pager is handed to
                // the new item's helper.
                data.getHelper()?.attachSmallViewPager(vBinding.mediaViewPager, vBinding.textIndicator)
            }
            vBinding.vh = this
            vBinding.vo = data
            // Flushes the layout variables right away so the row shows the new item before it is
            // drawn.
            vBinding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        override fun getReactiveDataIfExist(): ReactiveData<out DetailVideoBannerChangeVO2>? = mData

    }

}
