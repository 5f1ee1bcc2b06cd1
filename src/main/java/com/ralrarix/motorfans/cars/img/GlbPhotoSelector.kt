/*
 * Checks used when choosing a style's 3D image. Reuse needs a non-blank URL that equals the
 * selected one, and first skips blank URLs and treats a null or -1 color id as any color.
 */
package com.ralrarix.motorfans.cars.img

import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl

/** 车款 3D 图片的选择规则。 */
object GlbPhotoSelector {

    fun canReuse(currentUrl: String?, selectedUrl: String?): Boolean =
        !currentUrl.isNullOrBlank() && currentUrl == selectedUrl

    fun first(images: List<BigImageVO2Impl>, colorId: Int?): BigImageVO2Impl? =
        images.firstOrNull { image ->
            (colorId == null || colorId == -1 || image.color == colorId.toString()) &&
                !image.imgUrl.isNullOrBlank()
        }

    fun hasAny(images: List<BigImageVO2Impl>): Boolean = images.any { !it.imgUrl.isNullOrBlank() }
}
