/*
 * Works out pixel sizes for images whose url carries its own width and height after a "?", as in
 * ?_440_330. splitUrlToSize parses that pair and returns null when it is missing or not positive.
 * The other methods use that ratio against a base width of the screen width less getDp(30).
 * getFeedBigImageSize and setAdjustImg keep that full width and derive the height from the ratio.
 * getImageSizeForUrl instead fits the image into a box bounded by getDp-based minimum and maximum
 * sizes.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.content.Context
import android.util.Pair
import android.widget.ImageView
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.global.binding.getDp

class ImageWidthAndHeightManager {
    companion object {

        /**
         * 默认尺寸：屏幕宽度减去两侧间距，宽高比 4:3
         */
        fun getDefaultImageSize(ctx: Context): Pair<Int, Int> {
            val width = ScreenUtil.getScreenWidthWithCache(ctx) - getDp(30)
            // Integer division truncates the height, e.g. a width of 1001 gives 1001*3/4 = 750.
            val height = width * 3 / 4
            return Pair.create(width, height)
        }

        /**
         * Size of a feed's single big image: the default width (screen less 30dp), with the
         * height following the width/height the url carries; an url without a size gets the
         * default 4:3 size. setAdjustImg sizes its ImageView the same way.
         */
        fun getFeedBigImageSize(ctx: Context, url: String?): Pair<Int, Int> {
            val sizeData = getDefaultImageSize(ctx)
            val localSize = (if (url == null) null else splitUrlToSize(url)) ?: return sizeData
            // Example: a default width of 1000 with ?_400_300 gives 1000*300/400 = 750.
            // splitUrlToSize never returns a width below 1, so this cannot divide by zero.
            return Pair.create(sizeData.first, sizeData.first * localSize.second / localSize.first)
        }

        /**
         * 根据图片参数设置匹配图片尺寸
         * 获取图片宽度高度
         * @return key 宽
         * @return value 高
         */
        fun getImageSizeForUrl(url: String?): Pair<Int, Int> {
            /**
             * 最小尺寸高度
             */
            val MIN_HEIGHT = getDp(190)

            // MIN_HEIGHT, DEFAULT_HEIGHT and MAX_HEIGHT all equal getDp(190), so branches below
            // that compare against different ones use the same number.
            val DEFAULT_HEIGHT = getDp(190)

            /**
             * 最大尺寸宽度
             */
            val MAX_WIDTH = getDp(250)

            /**
             * 最小尺寸宽度
             */
            val MIN_WIDTH = getDp(120)

            /**
             * 最大尺寸高度
             */
            val MAX_HEIGHT = MIN_HEIGHT

            // 两侧间距
            val width = ScreenUtil.getScreenWidthWithCache(MainApplication.getInstance()) - getDp(30)
            // This fallback is 16:9, unlike the 4:3 of getDefaultImageSize. It is returned for a
            // blank url, an url without a size part, or a size that splitUrlToSize rejects.
            val height = width * 9 / 16
            val defaultSize = Pair.create(width, height)

            // 判断图片是否有尺寸信息
            if (url.isNullOrBlank()) {
                return defaultSize
            }
            // Only the text between the first and second "?" is read as the size part.
            var urlParam: String? = null
            val split = url.split("?")
            if (split.size > 1) {
                urlParam = split[1]
            }
            if (urlParam.isNullOrBlank()) {
                return defaultSize
            }
            // ps：_440_330 开头下横杠
            val localSize1: List<String> = urlParam.removePrefix("_").split("_")
            if (localSize1.size < 2) {
                return defaultSize
            }
            // 获取服务器返回的图片尺寸信息
            val localSize = splitUrlToSize(url) ?: return defaultSize

            // splitUrlToSize only returns values of at least 1, so the divisions below by imgWidth
            // and imgHeight cannot divide by zero.
            var imgWidth: Int = localSize.first!!
            var imgHeight: Int = localSize.second!!

            // localSize 作为比例，等最小值确定后，按该比例在最大值内设置
            if (imgWidth * MIN_HEIGHT <= imgHeight * MIN_WIDTH) {
                // localSize小于最小值
                return Pair.create(MIN_WIDTH, MIN_HEIGHT)
            }
            // Both tests compare ratios by cross-multiplying, so they hold at any scale. The first
            // returns the minimum box when width/height is at most MIN_WIDTH/MIN_HEIGHT, e.g.
            // ?_100_200 (100*190 <= 200*120). This one returns the maximum box when the ratio is
            // at least MAX_WIDTH/DEFAULT_HEIGHT, e.g. ?_400_200 (400*190 >= 200*250).
            if (imgWidth * DEFAULT_HEIGHT >= imgHeight * MAX_WIDTH) {
                // localSize大于最大值
                return Pair.create(MAX_WIDTH, DEFAULT_HEIGHT)
            }
            // 特殊处理宽图或者长图
            if (imgWidth > imgHeight) {
                // Past the two tests, the ratio lies between the bounds and the image is wider
                // than tall. A url width above MAX_WIDTH is scaled to MAX_WIDTH, with the height
                // scaled alike and capped at MAX_HEIGHT.
                if (imgWidth > MAX_WIDTH) {
                    // 宽图
                    val imgH = imgHeight * MAX_WIDTH / imgWidth
                    return if (imgH > MAX_HEIGHT) {
                        Pair.create(MAX_WIDTH, MAX_HEIGHT)
                    } else {
                        Pair.create(MAX_WIDTH, imgH)
                    }
                } else {
                    // 处理 接近最小尺寸，拉高图片
                    if (imgWidth < MIN_WIDTH) {
                        // Height becomes DEFAULT_HEIGHT and the width is scaled by the same
                        // factor, keeping the url's ratio.
                        return Pair.create(imgWidth * DEFAULT_HEIGHT / imgHeight, DEFAULT_HEIGHT)
                    }

                    // 超过最大尺寸高度
                    return if (imgHeight > DEFAULT_HEIGHT) {
                        // Scaled down to MAX_HEIGHT, keeping the width/height ratio.
                        Pair.create(imgWidth * MAX_HEIGHT / imgHeight, MAX_HEIGHT)
                    } else {
                        // MAX_HEIGHT equals DEFAULT_HEIGHT, so either branch yields that height
                        // with the width scaled to keep the ratio.
                        Pair.create(imgWidth * DEFAULT_HEIGHT / imgHeight, DEFAULT_HEIGHT)
                    }
                }
            } else {
                // The image is at least as tall as wide; one taller than MAX_HEIGHT is scaled down
                // to it.
                if (imgHeight > MAX_HEIGHT) {
                    // 长图
                    return Pair.create(imgWidth * MAX_HEIGHT / imgHeight, MAX_HEIGHT)
                } else if (imgHeight < DEFAULT_HEIGHT) {
                    // A height below DEFAULT_HEIGHT is raised to it. If the scaled width then
                    // falls below MIN_WIDTH, the width is pinned to MIN_WIDTH and the height is
                    // scaled from that instead.
                    val imgW = imgWidth * DEFAULT_HEIGHT / imgHeight
                    return if (imgW < MIN_WIDTH) {
                        Pair.create(MIN_WIDTH, imgHeight * MIN_WIDTH / imgWidth)
                    } else {
                        Pair.create(imgW, DEFAULT_HEIGHT)
                    }
                }
                // Only a url height exactly equal to DEFAULT_HEIGHT reaches here, and the url's
                // own width and height are returned.
                return Pair.create(imgWidth * imgHeight / imgHeight, imgHeight)
            }
        }

        /**
         * 按图片url中携带的宽高比例设置ImageView尺寸并加载图片
         * ps: https://xxxxxxxxxxxxxks3.jpg?_440_330
         */
        fun setAdjustImg(
            context: Context, url: String?, ivOne: ImageView,
            isBrand: Boolean = false
        ) {
            // sizeData starts as the 4:3 default. Below, it takes the url's ratio when the url
            // carries a size whose width differs from the default width.
            var sizeData = getDefaultImageSize(context)
            // 获取服务器返回的图片尺寸信息
            val localSize = if (url == null) {
                null
            } else {
                splitUrlToSize(url)
            }
            // localSize 作为比例
            val imgLocalSize: Pair<Int, Int> = localSize ?: sizeData

            // 如果当前屏幕展示的不是默认宽度，则设置合适宽度相同的比例
            if (sizeData.first != imgLocalSize.first) {
                // 按比例重新设置屏幕适配宽度
                sizeData = Pair.create(
                    sizeData.first!!,
                    sizeData.first!! * imgLocalSize.second!! / imgLocalSize.first!!
                )
            }

            // Assigning layoutParams back through the setter makes the ImageView apply the new
            // size before the image is loaded.
            val layoutParams = ivOne.layoutParams
            layoutParams.width = sizeData.first!!
            layoutParams.height = sizeData.second!!
            ivOne.layoutParams = layoutParams
            if (isBrand) {
                ImageLoader.adapterLoadImgTop(ivOne, url, 10)
            } else {
                ImageLoader.adapterLoadImg(ivOne, url)
            }
        }

        /**
         * 图片url除了地址外，还会拼接图片的宽和高  ps: https://xxxxxxxxxxxxxks3.jpg?_440_330
         * @return key 宽
         * @return value 高
         */
        fun splitUrlToSize(imageUrl: String): Pair<Int, Int>? {
            var urlParam: String? = null
            // Example: a.jpg?_440_330 gives "_440_330"; one leading underscore is stripped and the
            // rest is split on "_" into ["440", "330"].
            val split = imageUrl.split("?")
            if (split.size > 1) {
                urlParam = split[1]
            }
            if (urlParam.isNullOrBlank()) {
                return null
            }
            // _440_330
            val localSize: List<String> = urlParam.removePrefix("_").split("_")
            // Segments past the second are ignored.
            if (localSize.size < 2) {
                return null
            }
            val width = localSize[0]
            val height = localSize[1]
            // A non-numeric part becomes 0, so the check below returns null for it just as for
            // zero or negative sizes.
            val widthI = width.toIntOrNull() ?: 0
            val heightI = height.toIntOrNull() ?: 0
            if (widthI < 1 || heightI < 1) {
                return null
            }
            return Pair.create(widthI, heightI)
        }
    }
}
