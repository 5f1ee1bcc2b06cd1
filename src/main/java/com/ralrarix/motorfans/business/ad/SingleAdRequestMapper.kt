/*
 * Turns one ad request result into a single-item publisher that flatMap can use.
 */
package com.ralrarix.motorfans.business.ad

import android.text.TextUtils
import com.zenderen.android.constant.C
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.Flowable
import org.reactivestreams.Publisher

/**
 * Emits the ad list of a successful result, otherwise an empty list.
 */
internal object SingleAdRequestMapper : (Result<List<AdInfoBean>>) -> Publisher<out List<AdInfoBean>> {
    override fun invoke(result: Result<List<AdInfoBean>>): Publisher<out List<AdInfoBean>>{
        // TextUtils.equals accepts null, so a result with a null code takes the empty-list branch.
        // Only an exact match with the success string keeps the result's value.
        return if (TextUtils.equals(result.code, C.http.HTTP_SUCCESS_STR)) {
            Flowable.just(result.value)
        } else {
            Flowable.just(ArrayList<AdInfoBean>())
        }
    }
}
