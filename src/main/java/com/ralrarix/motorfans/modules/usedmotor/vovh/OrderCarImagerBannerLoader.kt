package com.ralrarix.motorfans.modules.usedmotor.vovh

import android.content.Context
import android.widget.ImageView
import com.youth.banner.loader.ImageLoader

/**
 * Loads the pictures of an order's car banner: centre-cropped, the path taken as text.
 */
class OrderCarImagerBannerLoader : ImageLoader() {

    override fun createImageView(context: Context?): ImageView {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return imageView
    }

    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(imageView, path.toString())
    }
}
