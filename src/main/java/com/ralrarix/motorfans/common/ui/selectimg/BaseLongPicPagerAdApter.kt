/*
 * Gives pager adapters shared helpers for pages that hold two views: a subsampling view for
 * zoomable static pictures and a plain ImageView for animated ones. Each helper makes one of the
 * two visible and hides the other, so a reused page does not show both. loadImageStatic first sets
 * zoom limits through setImageStatic and then loads the local file. loadImageAnim hands the URL to
 * Glide, and loadFailed swaps in the error placeholder with zoom off. getItemPosition makes every
 * page rebuild on notifyDataSetChanged.
 */
package com.ralrarix.motorfans.common.ui.selectimg

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.tool.ImageUtil
import cc.shinichi.library.view.helper.ImageSource
import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose
import cc.shinichi.library.view.listener.SimpleOnImageEventListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.ralrarix.motorfans.common.MediaSelectorConfig
import com.ralrarix.motorfans.common.patch.OriginData
import java.io.File

abstract class BaseLongPicPagerAdApter : PagerAdapter() {
    /**
     * Leaves only the static view visible, showing the error drawable from MediaSelectorConfig.
     * Zoom is turned off so the placeholder cannot be scaled. The exception is not read.
     */
    fun loadFailed(imageStatic: SubsamplingScaleImageViewDragClose, imageAnim: ImageView, progressBar: ProgressBar, e: GlideException?) {
        progressBar.visibility = View.GONE
        imageAnim.visibility = View.GONE
        imageStatic.visibility = View.VISIBLE
        imageStatic.setZoomEnabled(false)
        imageStatic.setImage(ImageSource.resource(MediaSelectorConfig.getPlaceHolderRes().error))
    }

    fun loadImageAnim(imageUrl: String, imageStatic: SubsamplingScaleImageViewDragClose, imageAnim: ImageView, bar: ProgressBar?) {
        imageAnim.visibility = View.VISIBLE
        imageStatic.visibility = View.GONE
        Glide.with(imageAnim.context)
            .load(OriginData.createLoadData(imageUrl))
            .placeholder(MediaSelectorConfig.getPlaceHolderRes().default)
            .fallback(MediaSelectorConfig.getPlaceHolderRes().error)
            .error(MediaSelectorConfig.getPlaceHolderRes().error)
            .into(imageAnim)
        // The bar is hidden as soon as the Glide request is issued, not when it finishes, so no
        // progress shows for animated images.
        bar?.visibility = View.GONE
    }

    /**
     * imagePath must be a local file path, since it is wrapped with File and Uri.fromFile. view is
     * an optional extra view that is hidden together with the progress bar.
     */
    fun loadImageStatic(imagePath: String, imageStatic: SubsamplingScaleImageViewDragClose, imageAnim: ImageView, bar: ProgressBar?, context: Context,
                                  view:ImageView? = null) {
        imageStatic.visibility = View.VISIBLE
        imageAnim.visibility = View.GONE
        setImageStatic(imagePath, imageStatic, context)
        // EXIF orientation lets rotated photos show upright.
        imageStatic.orientation = SubsamplingScaleImageViewDragClose.ORIENTATION_USE_EXIF
        val imageSourceBuilder: ImageSource = ImageSource.uri(Uri.fromFile(File(imagePath)))
        // BMP images get tiling disabled, so they are decoded whole rather than in tiles.
        if (ImageUtil.isBmpImageWithMime(imagePath, imagePath)) {
            imageSourceBuilder.tilingDisabled()
        }
        imageStatic.setImage(imageSourceBuilder)
        imageStatic.setOnImageEventListener(object : SimpleOnImageEventListener() {
            override fun onReady() {  // No Ops

            }

            // The progress bar and the optional view stay visible until the image has fully
            // loaded; onReady alone does not hide them.
            override fun onImageLoaded() {
                super.onImageLoaded()
                bar?.visibility = View.GONE
                view?.visibility = View.GONE
            }
        })
    }

    /**
     * Picks zoom limits by image shape using the ImageUtil checks. The wide test runs first, so an
     * image that is both wide and small gets the wide settings.
     */
    fun setImageStatic(imagePath: String, imageStatic: SubsamplingScaleImageViewDragClose, context: Context) {
        val isWideImage = ImageUtil.isWideImage(context, imagePath)
        val isSmallImage = ImageUtil.isSmallImage(context, imagePath)
        if (isWideImage) {
            // 宽图
            imageStatic.setMinimumScaleType(SubsamplingScaleImageViewDragClose.SCALE_TYPE_CENTER_INSIDE)
            imageStatic.setMinScale(ImagePreview.getInstance().minScale)
            imageStatic.setMaxScale(ImagePreview.getInstance().maxScale)
            imageStatic.setDoubleTapZoomScale(ImageUtil.getWideImageDoubleScale(context, imagePath))
        } else if (isSmallImage) {
            // 小图
            imageStatic.setMinimumScaleType(SubsamplingScaleImageViewDragClose.SCALE_TYPE_CUSTOM)
            imageStatic.setMinScale(ImageUtil.getSmallImageMinScale(context, imagePath))
            imageStatic.setMaxScale(ImageUtil.getSmallImageMaxScale(context, imagePath))
            imageStatic.setDoubleTapZoomScale(ImageUtil.getSmallImageMaxScale(context, imagePath))
        } else {
            // 方图，长图
            imageStatic.setMinimumScaleType(SubsamplingScaleImageViewDragClose.SCALE_TYPE_CENTER_INSIDE)
            imageStatic.setMinScale(ImagePreview.getInstance().minScale)
            imageStatic.setMaxScale(ImagePreview.getInstance().maxScale)
            imageStatic.setDoubleTapZoomScale(ImagePreview.getInstance().mediumScale)
        }
    }

    /**
     * The cost is that every page is destroyed and re-created on each notifyDataSetChanged, not
     * only the pages that changed.
     */
    override fun getItemPosition(obj: Any): Int {
        // PagerAdapter中，notifyDataSetChanged不能更新。需要PagerAdapter.POSITION_NONE才行。
        return POSITION_NONE
    }
}
