/*
 * Builds the list-row view holder for a moment video card by inflating a data-binding layout. Each
 * setData call sizes the cover from the item's parsed resolution and then loads the cover image
 * through ImageLoader. Wide items get a 16:9 cover spanning the card width. Taller items get a
 * narrower cover of the same height, laid over a blurred copy of the same image. The holder and
 * the optional interaction callback are stored on the binding for the layout to use.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.request.RequestOptions
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.config.GlideUrlFactory
import com.ralrarix.motorfans.databinding.AppVhFeedMomentVideoBinding
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.glide.transformations.BlurTransformation
import com.ralrarix.motorfans.spdao.DayNightDao

import osp.leobert.android.pandora.rv.ViewHolderCreator

class FeedMomentVideoVHCreator(private val itemInteract: FeedMomentVideoItemInteract?) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedMomentVideoVO2, AppVhFeedMomentVideoBinding> {
        val binding: AppVhFeedMomentVideoBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_feed_moment_video,
                parent,
                false
        )

        val vh = object : DataBindingViewHolder<FeedMomentVideoVO2, AppVhFeedMomentVideoBinding>(binding) {

            var mData: FeedMomentVideoVO2? = null

            override fun setData(data: FeedMomentVideoVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                if (data != null) {
                    // Layout params are set before the cover request starts, so the image loads
                    // into a view that already has this item's size. For null data only the
                    // binding's vo is updated, and the sizing and loading are skipped.
                    layoutCover(data)
                    ImageLoader.Factory
                            .with(context)
                            .custom(binding.imgVideoCover)
                            .load(GlideUrlFactory.webp(data.imgCover))
                            .apply(ImageLoader.newDefaultCenterCropRoundConner())
                            .placeholder(DayNightDao.getPlaceHolderId())
                            .fallback(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                            .error(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                            .into(binding.imgVideoCover)
                }
            }

            fun layoutCover(vo: FeedMomentVideoVO2) {
                val point = vo.parseResolution()
                // Card width is the screen width minus 30dp. Both branches derive a 16:9 height
                // from it: for example, a width of 960px gives 960 * 9 / 16 = 540px.
                val width = ScreenUtil.getScreenWidth(context) - 30.dp

                val coverParams = binding.imgVideoCover.layoutParams
                val blurParams = binding.imgBlur.layoutParams
                if (vo.isWideVideoInPortrait) {
                    L.d("tmsg", "isWideVideoInPortrait")
                    coverParams.height = width * 9 / 16
                    coverParams.width = width
                    binding.imgVideoCover.layoutParams = coverParams

                } else {
                    L.d("tmsg", "is high video in portrait,show blur background")

                    blurParams.width = width
                    blurParams.height = width * 9 / 16

                    coverParams.height = width * 9 / 16
                    // Keeps the video's aspect ratio at the 16:9 height, multiplying before
                    // dividing so truncation happens only at the end. At height 540, a 720x1280
                    // resolution gives 540 * 720 / 1280 = 303px wide.
                    coverParams.width = (width * 9 / 16) * point.x / point.y

                    binding.imgBlur.layoutParams = blurParams

                    binding.imgVideoCover.layoutParams = coverParams

                    loadBlurBackground(binding.imgBlur, vo.imgCover)
                }
                 // Raises the start icon in its parent's drawing order, so the resized cover and
                 // blur images are drawn beneath it.
                 binding.imgStart.bringToFront()
            }

            // Loads the same cover URL as webp into the background view with a blur transform. The
            // video background drawable is shown while loading, for a null URL and on error.
            fun loadBlurBackground(imageView: ImageView, cover: String) {
                ImageLoader.Factory.with(imageView)
                        .custom(imageView)
                        .load(GlideUrlFactory.webp(cover))
                        .placeholder(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                        .fallback(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                        .error(com.ralrarix.mtvideo.R.drawable.video_bg_heng2)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(1, 30)))
                        .into(imageView)
            }
        }
        // Both values are bound once per holder, not once per item; itemInteract may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
