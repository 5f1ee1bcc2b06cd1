/*
 * Shows an item's image list as a banner that does not auto-play. The constructor runs once per
 * holder: it styles the page-number indicator, installs the image loader and click forwarding, and
 * sets the height. setData then supplies the images for each bound item. Clicks read mData when
 * they happen, so they refer to the item last bound. A null item, a null list or an empty list
 * hides the banner.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhDetailBannerBinding
import com.zennerel.emotofine.R
import com.youth.banner.loader.ImageLoader
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DetailBannerViewHolder(
        private val binding: AppVhDetailBannerBinding,
        private val creator: DetailBannerVHCreator
) : DataBindingViewHolder<DetailBannerVO2, AppVhDetailBannerBinding>(binding),
        IReactiveViewHolder<DetailBannerVO2> {

    /**
     * This is the last item passed to setData and is null before the first bind. The click
     * listener reads it, and it is returned as the reactive data.
     */
    var mData: DetailBannerVO2? = null

    init {
        binding.banner.setBannerStyle(2)
        binding.banner.setIndicatorGravity(7)

        binding.banner.numIndicator.setBackgroundResource(R.drawable.shape_20p000_radius_max)
        binding.banner.numIndicator.textSize = 12f
        // Width and height are changed on the existing params object, but the object is written
        // back only in the MarginLayoutParams branch below.
        binding.banner.numIndicator.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }.also {
            binding.banner.numIndicator.setPadding(
                    Utility.dip2px(15f),
                    Utility.dip2px(2f),
                    Utility.dip2px(15f),
                    Utility.dip2px(2f)
            )
            (it as? ViewGroup.MarginLayoutParams)?.run {
                setMargins(
                        0,
                        0,
                        Utility.dip2px(15f),
                        Utility.dip2px(15f)
                )
                // Reassigning the params makes the indicator lay out again with the new size and
                // margins.
                binding.banner.numIndicator.layoutParams = this
            }
        }
        binding.banner.setImageLoader(object : ImageLoader() {
            override fun createImageView(context: Context?): ImageView {
                // Each page is a CENTER_CROP ImageView, so an image fills its page without
                // distortion.
                return ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            }

            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                // path is an entry from the list given to setImages, here an imgUrl600 string.
                com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(imageView, path.toString())
            }
        })

        binding.banner.setOnBannerListener { position ->
            this@DetailBannerViewHolder.mData?.run {
                creator.itemInteract?.onSingleBannerClick(
                        this,
                        position,
                        binding.banner
                )
            }
        }
        binding.banner.isAutoPlay(false)
        binding.banner.layoutParams.also {
            // The banner is as tall as the screen is wide.
            it.height = ScreenUtil.getScreenWidth(binding.banner.context)
        }.also { binding.banner.layoutParams = it }
    }

    override fun setData(data: DetailBannerVO2?) {
        super.setData(data)
        this.mData = data
        // This stays false for a null item, a null list or an empty list, and the banner is then
        // hidden below.
        var bannerHasImagesSet = false
        data?.imageList?.run {
            val images = if (isEmpty()) null else this
            images?.run {
                binding.banner.run {
                    visible()
                    setImages(images.map { it.imgUrl600 })
                    // For example, three images make the banner visible, set three URLs and start
                    // it, so the flag becomes true when start() returns non-null.
                    bannerHasImagesSet = null != start()
                }
            }
        }

        if (!bannerHasImagesSet) {
            binding.banner.gone()
        }

        binding.vo = data
        // Flushing at once puts the new item on screen before the recycled row is drawn.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out DetailBannerVO2>? {
        return mData
    }

    override fun onPropertyChanged(observable: Observable?, data: DetailBannerVO2, i: Int) {

    }
}
