/*
 * Holds the layout settings for an ad banner as mutable fields: padding, margin, height-to-width
 * ratio, pager spacing, width, background colour and delay.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.Size
import com.ralrarix.motorfans.modules.global.binding.dp

class AdBannerConfig {

    /**
     * Padding 按照 left top right bottom
     */
    @Size(4)
    var paddingList = listOf(0, 0, 0, 0)

    /**
     * Margin 按照 left top right bottom
     */
    @Size(4)
    var marginList = listOf(0, 0, 0, 0)

    /**
     * 高:宽
     */
    var heightRatio = 100f / 345


    @Px
    var pagerMargin = 0.dp

    @Px
    var width = 0.dp


    @ColorInt
    var backgroundColor: Int? = null

    var delayTime = 6000

    var defaultHeight = 0

    companion object {
        /**
         * Returns a new instance on each call, so callers can change it freely; width, delayTime
         * and defaultHeight keep their field defaults.
         */
        fun defaultValue():AdBannerConfig{
            return AdBannerConfig().apply {
                paddingList = listOf(0, 10, 0, 10)
                marginList = listOf(14, 0, 14, 0)
                heightRatio = 100f / 345
                pagerMargin = 6.dp
                backgroundColor = Color.TRANSPARENT
            }
        }
    }


}
