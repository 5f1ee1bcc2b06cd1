/*
 * Holds the style list and a map of image lists keyed by string, each exposed read-only as
 * LiveData. The price helpers read the current style list on each call.
 */
package com.zennerel.emotofine.refit.parts.style

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import com.zennerel.emotofine.refit.parts.bean.PartsStyleDetailBean
import java.math.BigDecimal

class PartsStyleInfoModel : ViewModel() {

    private val mutableResultData = MutableLiveData<List<PartsStyleDetailBean>>()
    val resultData: LiveData<List<PartsStyleDetailBean>>
        get() = mutableResultData

    fun maxPrice(): String {
        // When no positive prices exist, this returns an empty string. toPlainString keeps values
        // out of exponent notation. minPrice works the same way.
        return priceList().takeIf { it.isNotEmpty() }?.maxOrNull()?.toPlainString() ?: ""
    }

    fun minPrice(): String {
        return priceList().takeIf { it.isNotEmpty() }?.minOrNull()?.toPlainString() ?: ""
    }

    fun priceList(): List<BigDecimal> {
        val list = mutableResultData.value ?: return ArrayList()
        // Null or unparsable prices become zero and are dropped. For example, "10.5", "abc" and
        // "0" give only 10.5.
        return list.map { it.goodPrice?.toBigDecimalOrNull() ?: BigDecimal.ZERO }.filter { it > BigDecimal.ZERO }
    }

    fun submitResult(data: List<PartsStyleDetailBean>) {
        // LiveData.setValue must be called on the main thread.
        mutableResultData.value = data
    }


    // 样式图像缓存
    private val mutableAppearanceDetailsPicCache = MutableLiveData<Map<String, List<BigImageVO2Impl>>>()

    val appearanceDetailsPicCache: LiveData<Map<String, List<BigImageVO2Impl>>>
        get() = mutableAppearanceDetailsPicCache

    fun submitAppearanceDetailsPic(map: Map<String, List<BigImageVO2Impl>>) {
        mutableAppearanceDetailsPicCache.value = map
    }
}
