package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.widget.ImageView
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeItemInteract

/**
 * The picture banner of a used motorcycle's page: a listing has no SKUs, so a tap on a SKU
 * picture does nothing.
 */
class VideoBannerChangeListener : DetailVideoBannerChangeItemInteract {
    override fun onSingleSkuClick(sid: String, view: ImageView) {
    }
}
