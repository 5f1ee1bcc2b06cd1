/*
 * Base pager adapter with helpers that show one preview image per page in one of two views: an
 * ImageView loaded through ImageLoader for GIFs and thumbnails, or a
 * SubsamplingScaleImageViewDragClose for static files on disk. Each loader makes its own view
 * visible and hides the other one. The static path calls setImageStatic first, which picks the
 * scale type, zoom limits and double-tap scale from the image's shape, and only then assigns the
 * file source. The progress bar is hidden when the static image finishes loading, or right after
 * the GIF request is issued. Subclasses provide the pages themselves.
 */
package com.ralrarix.motorfans.modules.detail.adapter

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
import com.bumptech.glide.load.engine.GlideException
import com.ralrarix.motorfans.common.glide.loader.OriginData
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.spdao.DayNightDao
import java.io.File

abstract class BaseLongPicPagerAdApter : PagerAdapter() {

    /**
     * The exception is not inspected: the static view shows the failure image from DayNightDao
     * with zoom turned off, so the placeholder cannot be pinched.
     */
    fun loadFailed(
        imageStatic: SubsamplingScaleImageViewDragClose,
        imageAnim: ImageView,
        progressBar: ProgressBar,
        e: GlideException?
    ) {
        progressBar.visibility = View.GONE
        imageAnim.visibility = View.GONE
        imageStatic.visibility = View.VISIBLE
        imageStatic.setZoomEnabled(false)
        imageStatic.setImage(ImageSource.resource(DayNightDao.getLoadFailedLargeImageId()))
    }

    /**
     * 加载 gif 动图
     */
    fun loadImageAnim(
        imageUrl: String,
        imageStatic: SubsamplingScaleImageViewDragClose,
        imageAnim: ImageView,
        progressBar: ProgressBar
    ) {
        // 识别为 gif 动图，使用 Glide 加载显示
        imageAnim.visible()
        imageStatic.gone()
        // OriginData wraps the URL here, while loadSmallImage passes the plain string. The
        // placeholder shows during loading, and the failure image shows for a null model or an
        // error.
        ImageLoader.Factory.with(imageAnim.context).custom(imageAnim).load(OriginData.createLoadData(imageUrl))
            .placeholder(DayNightDao.getPlaceHolderId())
            .fallback(DayNightDao.getLoadFailedLargeImageId())
            .error(DayNightDao.getLoadFailedLargeImageId()).into(imageAnim)
        // The bar is hidden right after the request is issued, because this method has no
        // completion callback to wait for.
        progressBar.visibility = View.GONE
    }

    /**
     * 加载静态图，使用 SubsamplingScaleImageView 显示
     */
    fun loadImageStatic(
        imagePath: String, imageStatic: SubsamplingScaleImageViewDragClose,
        imageAnim: ImageView, progressBar: ProgressBar,
        context: Context, view: ImageView? = null, fitMode: Int = 1,
    ) {
        // 不识别为 gif 动图，使用 SubsamplingScaleImageView 加载
        imageStatic.visible()
        imageAnim.gone()
        // Zoom limits are set before setImage, so the view already has them when the new source is
        // assigned.
        setImageStatic(imagePath, imageStatic, context, fitMode)
        imageStatic.orientation = SubsamplingScaleImageViewDragClose.ORIENTATION_USE_EXIF
        // imagePath is treated as a local file path and wrapped in a file Uri.
        val imageSource = ImageSource.uri(Uri.fromFile(File(imagePath)))

        // 针对特定文件，进行特殊化处理
        val isBmpImage = ImageUtil.isBmpImageWithMime(imagePath, imagePath)
        // Tiling is turned off for BMP files so the view decodes them whole. The same path is
        // passed as both arguments of the BMP check.
        if (isBmpImage) {
            // 禁用瓦片功能
            imageSource.tilingDisabled()
        }
        imageStatic.setImage(imageSource)
        // This replaces any earlier listener on the view. onReady does nothing, and the cleanup
        // waits for onImageLoaded.
        imageStatic.setOnImageEventListener(object : SimpleOnImageEventListener() {
            override fun onReady() {}
            override fun onImageLoaded() {
                super.onImageLoaded()
                progressBar.gone()
                // view is the optional thumbnail shown while the full image loads (see
                // loadSmallImage). When it is null, only the progress bar is hidden.
                if (null != view) {
                    //如果大图加载的时候，原来小图还在，则让小图消失
                    view.gone()
                }
            }
        })
    }

    /**
     * 加载静态图，使用 SubsamplingScaleImageView 显示
     * 可以传入默认的最大放大倍数
     *
     * @param defaultMaxScale 默认的最大放大倍数，不大于 0 时不使用
     */
    fun loadImageStaticWithDefaultMaxScale(
        imagePath: String,
        imageStatic: SubsamplingScaleImageViewDragClose,
        imageAnim: ImageView,
        progressBar: ProgressBar,
        context: Context,
        view: ImageView? = null,
        fitMode: Int = 1,
        defaultMaxScale: Float=0f,
    ) {
        // 不识别为 gif 动图，使用 SubsamplingScaleImageView 加载
        imageStatic.visible()
        imageAnim.gone()
        // The flow is the same as loadImageStatic, except that defaultMaxScale is passed on to
        // setImageStatic, where only the small-image branch uses it.
        setImageStatic(imagePath, imageStatic, context, fitMode, defaultMaxScale)
        imageStatic.orientation = SubsamplingScaleImageViewDragClose.ORIENTATION_USE_EXIF
        val imageSource = ImageSource.uri(Uri.fromFile(File(imagePath)))

        // 针对特定文件，进行特殊化处理
        val isBmpImage = ImageUtil.isBmpImageWithMime(imagePath, imagePath)
        if (isBmpImage) {
            // 禁用瓦片功能
            imageSource.tilingDisabled()
        }
        imageStatic.setImage(imageSource)
        imageStatic.setOnImageEventListener(object : SimpleOnImageEventListener() {
            override fun onReady() {}
            override fun onImageLoaded() {
                super.onImageLoaded()
                progressBar.gone()
                if (null != view) {
                    //如果大图加载的时候，原来小图还在，则让小图消失
                    view.gone()
                }
            }
        })
    }


    // 加载小图
    fun loadSmallImage(imageUrl: String, imageAnim: ImageView) {
        imageAnim.visible()
        ImageLoader.Factory.with(imageAnim.context)
            .custom(imageAnim)
            .load(imageUrl)
            .error(DayNightDao.getLoadFailedLargeImageId())
            .into(imageAnim)
    }


    /**
     * POSITION_NONE makes ViewPager treat every page as changed on notifyDataSetChanged, so all
     * pages are destroyed and created again through instantiateItem.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * 根据图片类型，设置 SubsamplingScaleImageView 初始比例尺和可放大倍率
     */
    fun setImageStatic(
        imagePath: String,
        imageStatic: SubsamplingScaleImageViewDragClose,
        context: Context,
        fitMode: Int,
        defaultMaxScale: Float=0f
    ) {
        // The checks run in the order long, wide, small, normal. A fitMode of 0 skips the long
        // branch, so a long image falls through to the wide, small and normal checks.
        if (ImageUtil.isLongImage(context, imagePath) && fitMode != 0) {
            // 长图
            imageStatic.minimumScaleType =
                SubsamplingScaleImageViewDragClose.SCALE_TYPE_START
            // Long images start at the top, and ImageUtil computes the min, max and double-tap
            // scales. Double tap jumps straight to the max scale.
            imageStatic.setMinScale(ImageUtil.getLongImageMinScale(context, imagePath))
            imageStatic.setMaxScale(ImageUtil.getLongImageMaxScale(context, imagePath))
            imageStatic.doubleTapZoomScale =
                ImageUtil.getLongImageMaxScale(context, imagePath)
        } else {
            val isWideImage = ImageUtil.isWideImage(context, imagePath)
            val isSmallImage = ImageUtil.isSmallImage(context, imagePath)
            if (isWideImage) {
                // 宽图
                imageStatic.minimumScaleType =
                    SubsamplingScaleImageViewDragClose.SCALE_TYPE_CENTER_INSIDE
                // Wide images use the global ImagePreview min and max scales but a per-image
                // double-tap scale.
                imageStatic.setMinScale(ImagePreview.getInstance().minScale)
                imageStatic.setMaxScale(ImagePreview.getInstance().maxScale)
                imageStatic.doubleTapZoomScale =
                    ImageUtil.getWideImageDoubleScale(context, imagePath)
            } else if (isSmallImage) {
                // 小图
                val smallImageMaxScale = ImageUtil.getSmallImageMaxScale(context, imagePath)
                imageStatic.minimumScaleType =
                    SubsamplingScaleImageViewDragClose.SCALE_TYPE_CUSTOM
                imageStatic.setMinScale(ImageUtil.getSmallImageMinScale(context, imagePath))
                // A positive defaultMaxScale overrides both the max and the double-tap scale. For
                // example, 2.5f sets both to 2.5, while 0f or a negative value keeps ImageUtil's
                // small-image max.
                imageStatic.setMaxScale(
                    if (defaultMaxScale > 0) defaultMaxScale else smallImageMaxScale
                )
                imageStatic.doubleTapZoomScale =
                    if (defaultMaxScale > 0) defaultMaxScale else smallImageMaxScale
            } else {
                // 其他，一般为普通图
                imageStatic.minimumScaleType =
                    SubsamplingScaleImageViewDragClose.SCALE_TYPE_CENTER_INSIDE
                // Normal images take all three scales from the global ImagePreview settings.
                imageStatic.setMinScale(ImagePreview.getInstance().minScale)
                imageStatic.setMaxScale(ImagePreview.getInstance().maxScale)
                imageStatic.doubleTapZoomScale =
                    ImagePreview.getInstance().mediumScale
            }
        }
    }


}
