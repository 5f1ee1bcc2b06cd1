package com.zenderen.android.http.rx

import com.zenderen.android.http.BaseData
import com.zenderen.android.http.Result
import retrofit2.Call

/**
 * Holds the app's [StartSlide] that shows the slide and real-person checks a request may need.
 * Without one, the check ends at once with no new result.
 */
object SlideVerifyInject {

    @Volatile
    private var startSlide: StartSlide? = null

    fun inject(startSlide: StartSlide) {
        this.startSlide = startSlide
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> startSlideVerify(call: Call<*>, base: BaseData, middle: (Result<T>?) -> Unit) {
        val slide = startSlide ?: return middle(null)
        slide.slideVerify(call, base) { middle(it as Result<T>?) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> startRealPerson(call: Call<*>, base: BaseData, middle: (Result<T>?) -> Unit) {
        val slide = startSlide ?: return middle(null)
        slide.realPerson(call, base) { middle(it as Result<T>?) }
    }
}
