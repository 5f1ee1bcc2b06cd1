package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.loader.ImageLoader

/**
 * Loads the pay result page's ad banner pictures with Glide, as the mall list banner does; without
 * a context or a target view the slide stays empty.
 */
class PayResultBannerImageLoader : ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        if (context == null || imageView == null) {
            return
        }
        Glide.with(context).load(path).into(imageView)
    }
}
