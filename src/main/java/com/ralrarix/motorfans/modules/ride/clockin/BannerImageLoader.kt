/*
 * Supplies banner slides: each slide gets a new center-cropped ImageView, and its item is passed
 * as a string to the app's shared image loader.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.content.Context
import android.widget.ImageView
import com.youth.banner.loader.ImageLoader

class BannerImageLoader : ImageLoader() {
    override fun displayImage(context: Context?, item: Any?, view: ImageView?) {
        // Any?.toString() turns a null item into the text "null" instead of throwing.
        com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(view, item.toString())
    }

    override fun createImageView(context: Context?): ImageView {
        val iv = ImageView(context)
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        return iv
    }
}
