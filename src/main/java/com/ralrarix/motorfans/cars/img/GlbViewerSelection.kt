/*
 * Narrows car 3D data for the viewer: available drops images with blank URLs and then any car left
 * with none. The lookups fall back to the first car or first image when no id or URL matches.
 */
package com.ralrarix.motorfans.cars.img

import com.ralrarix.motorfans.api.carport.goods.bean.GlbCarImage
import com.ralrarix.motorfans.api.carport.goods.bean.GlbCarInfo

internal object GlbViewerSelection {
    fun available(cars: List<GlbCarInfo>): List<GlbCarInfo> = cars
        .map { car -> car.copy(threeDImgs = car.threeDImgs.orEmpty().filter { !it.imgUrl.isNullOrBlank() }) }
        .filter { !it.threeDImgs.isNullOrEmpty() }

    fun car(cars: List<GlbCarInfo>, carId: String?): GlbCarInfo? =
        cars.firstOrNull { carId != null && it.carId == carId } ?: cars.firstOrNull()

    fun firstImage(car: GlbCarInfo): GlbCarImage? = car.threeDImgs.orEmpty().firstOrNull()

    fun image(car: GlbCarInfo, colorId: Int?, imageUrl: String? = null): GlbCarImage? {
        val images = car.threeDImgs.orEmpty()
        // Preference order is exact URL match, then color match, then the first image; an empty
        // list gives null.
        return images.firstOrNull { !imageUrl.isNullOrBlank() && it.imgUrl == imageUrl }
            ?: images.firstOrNull { colorId != null && it.color == colorId }
            ?: images.firstOrNull()
    }
}
