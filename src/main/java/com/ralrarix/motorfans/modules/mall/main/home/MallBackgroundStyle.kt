/*
 * Shows holiday artwork on the mall home screen by loading configured header and body image URLs
 * into image views the caller supplies. isSpecial gates both attach methods: the global holiday
 * flag must equal 1 and both URLs must be non-blank. Each attach method also requires its own URL
 * to start with "http". Otherwise the view is left as it was, not hidden. The reset and
 * page-activity hooks do nothing here.
 */
package com.ralrarix.motorfans.modules.mall.main.home

import android.widget.ImageView
import com.zenderen.android.framework.BaseActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.global.IConfigsHolder

class MallBackgroundStyle(val activity: BaseActivity) {

    open var isHomeChanged = false

    open fun onStyleReset() {}

    /**
     * Both URLs must be present. For example, isHoliday 1 with a header URL but a blank body URL
     * returns false, so neither image is attached.
     */
    open fun isSpecial(): Boolean {
        return IConfigsHolder.sConfigs.conf.isHoliday == 1 &&
                getHeaderImageUrl().isNotBlank() &&
                getBodyImageUrl().isNotBlank()
    }

    open fun attachBodyImage(imageView: ImageView) {
        if (isSpecial() && getBodyImageUrl().startsWith("http")) {
            imageView.visible()
            ImageLoader.Factory.with(imageView)
                .loadImg(
                    imageView,
                    getBodyImageUrl(),
                    R.drawable.img_mall_holiday_bg,
                    R.drawable.img_mall_holiday_bg
                )
        }
    }

    open fun attachHeaderImage(imageView: ImageView) {
        if (isSpecial() && getHeaderImageUrl().startsWith("http")) {
            imageView.visible()
            ImageLoader.Factory.with(imageView)
                .loadImg(
                    imageView,
                    getHeaderImageUrl(),
                    R.drawable.img_mall_holiday_header,
                    R.drawable.img_mall_holiday_header
                )
        }
    }

    open fun getHeaderImageUrl(): String {
        // A null config value becomes an empty string, which isSpecial treats as not configured.
        return IConfigsHolder.sConfigs.conf.holidayHeaderBg ?: ""
    }

    open fun getBodyImageUrl(): String {
        return IConfigsHolder.sConfigs.conf.holidayContentBg ?: ""
    }

    open fun onPageActive() {

    }

    open fun onPageInactive() {

    }

    /**
     * Lets a screen expose its background style to others; null means the screen has no style.
     */
    interface StyleHost {
        val mallBackgroundStyle: MallBackgroundStyle?
    }
}
