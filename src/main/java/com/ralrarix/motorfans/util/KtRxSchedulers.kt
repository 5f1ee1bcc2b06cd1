/*
 * Deprecated wrapper that only forwards to RxSchedulers.applyFlowableIo, typed for Flowable
 * streams of Result<T>.
 */
package com.ralrarix.motorfans.util

import com.zenderen.android.http.Result
import com.zenderen.android.http.RxSchedulers
import io.reactivex.FlowableTransformer

@Deprecated("没必要了")
class KtRxSchedulers {
    companion object {
        fun <T> applyFlowableIo(): FlowableTransformer<Result<T>, Result<T>> = RxSchedulers.applyFlowableIo()
    }
}
