/*
 * Supplies the banner with center-cropped image views. Each banner path is loaded into them
 * through the app's image helper, with a placeholder drawable.
 */
package com.ralrarix.motorfans.modules.agency.detail

import android.content.Context
import android.widget.ImageView
import com.ralrarix.motorfans.R
import com.youth.banner.loader.ImageLoader

class AgencyDetailBannerImageLoader : ImageLoader() {

    override fun createImageView(context: Context?): ImageView {
        return ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        // A null path becomes the string "null" through toString before loading.
        com.ralrarix.motorfans.common.utils.ImageLoader.loadImgQuick(imageView, path.toString(), R.drawable.ic_agency_detail_holder)
    }

}
