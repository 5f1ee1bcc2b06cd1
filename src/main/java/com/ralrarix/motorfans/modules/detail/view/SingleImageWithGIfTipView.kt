/*
 * Shows one image inside a frame inflated from a layout, with a tip label that appears only when
 * the caller asks for it and the URL contains "gif". setData sets the tip, starts a center-cropped
 * load, sizes the image to full screen width from the dimensions
 * ImageWidthAndHeightManager.splitUrlToSize reads out of the URL, then issues a second load
 * through ImageLoader.adapterLoadImg2. All three constructors lead to init, so the child views
 * exist before setData is called.
 */
package com.ralrarix.motorfans.modules.detail.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.spdao.DayNightDao

@Deprecated("不需要")
class SingleImageWithGIfTipView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    var imageView: ImageView? = null
    var gifTipView: TextView? = null

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // The layout is attached to this frame, so view is this frame; the fields stay null if the
        // ids are not found.
        val view = LayoutInflater.from(context).inflate(com.ralrarix.motorfans.R.layout.view_image_with_gif_tip_top, this, true)
        imageView = view.findViewById(com.ralrarix.motorfans.R.id.iv_image)
        gifTipView = view.findViewById(com.ralrarix.motorfans.R.id.tv_is_gif)
    }

    fun setData(
        img: String?,
        showGIfTip: Boolean = false
    ) {
        // The tip shows only for a non-empty URL containing "gif" anywhere, such as
        // ".../a.gif?x=1", and only when showGIfTip is true.
        if(!TextUtils.isEmpty(img) && img!!.contains("gif") && showGIfTip){
            gifTipView?.visibility = View.VISIBLE
        }else{
            gifTipView?.visibility = View.GONE
        }
        imageView?.let {
            ImageLoader.Factory
                .with(it)
                .custom(it, RequestOptions().transform(CenterCrop()))
                .loadImg(it, img, DayNightDao.getPlaceHolderId())
        }

        val imageSize = img?.let { ImageWidthAndHeightManager.splitUrlToSize(it) }

        val imgLayoutParams = imageView?.layoutParams

        // Both dimensions must be positive; a missing or zero size falls to the 16:9 branch, which
        // also avoids dividing by zero.
        if (imageSize?.first ?: 0 > 0 && imageSize?.second ?: 0 > 0) {
            imgLayoutParams?.width = ScreenUtil.getScreenWidth(context)
            // Keeps the aspect ratio with integer math: 800x1200 on a 1080 px screen gives
            // 1200*1080/800 = 1620, capped at 2000.dp.
            val imageShowHeight =
                (imageSize?.second ?: 0) * ScreenUtil.getScreenWidth(context) / (imageSize?.first
                    ?: 0)
            if(imageShowHeight> 2000.dp){
                imgLayoutParams?.height = 2000.dp
            }else{
                imgLayoutParams?.height = imageShowHeight
            }

        } else {
            imgLayoutParams?.width = ScreenUtil.getScreenWidth(context)
            // A 1080 px wide screen gives 607 px tall.
            imgLayoutParams?.height = ScreenUtil.getScreenWidth(context) * 9 / 16
        }
        imageView?.layoutParams = imgLayoutParams

        ImageLoader.adapterLoadImg2(imageView, img, 6)
    }

}
