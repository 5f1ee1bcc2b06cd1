package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.content.Context
import android.widget.ImageView
import com.youth.banner.loader.ImageLoader

/**
 * Loads the pictures of the coupon detail image banner: centre-cropped, the path taken as text.
 */
class SaleCouponsImgLoader : ImageLoader() {

    override fun createImageView(context: Context?): ImageView {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return imageView
    }

    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(imageView, path.toString())
    }
}
