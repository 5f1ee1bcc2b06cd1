/*
 * Passes a car count from callers of requestRecommend to observers of requestRecommendEvent,
 * wrapping each count in a new ConsumableEvent.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MBrandDetailViewModel : ViewModel(){
    /**
     * Emits the count of recommend cars.
     */
    internal val requestRecommendEvent: LiveData<ConsumableEvent<Int>>
        get() = _requestRecommendEvent

    private val _requestRecommendEvent = MutableLiveData<ConsumableEvent<Int>>()

    internal fun requestRecommend(carCnt: Int) {
        // Setting value directly requires the main thread.
        _requestRecommendEvent.value = ConsumableEvent(carCnt)
    }
}
