/*
 * Turns a Result into a one-item Flowable that pairs the result with its transformed value, or
 * fails when the code is not success.
 */
package com.ralrarix.motorfans.business.ad.listloader

import android.util.Pair
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.Flowable
import org.reactivestreams.Publisher

/**
 * 处理返回结果
 */
 internal class MergeAdRequestMapper(
    private val dataTransformer: (Any) -> Any
) : (Result<Any>) -> Publisher<*> {

    override fun invoke(it: Result<Any>): Publisher<*> {
        // Only code "0" counts as success. A null value gives an empty ad list and skips
        // dataTransformer.
        if (it.code == "0") {
            it.value?.let { value ->
                return Flowable.just(Pair.create(it, dataTransformer(value)))
            }
            return Flowable.just(Pair.create(it, ArrayList<AdInfoBean>()))
        } else {
            // A null or non-numeric code becomes -1, and a null message gets a default text.
            throw RetrofitException(it.code?.toIntOrNull()
                    ?: -1, it.msg ?: "未知错误")
        }
    }
}
