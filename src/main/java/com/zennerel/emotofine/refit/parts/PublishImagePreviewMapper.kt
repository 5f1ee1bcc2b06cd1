/*
 * Turns an HTTP Result into a Flowable publisher. A success code yields the value, while any other
 * code yields a bean with errorNo -110.
 */
package com.zennerel.emotofine.refit.parts

import android.text.TextUtils
import com.zenderen.android.constant.C
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.api.carport.goods.bean.ImagesFunctionBean
import io.reactivex.Flowable
import org.reactivestreams.Publisher

/** 请求成功时发出返回的数据，否则发出错误码为 -110 的默认结果。 */
internal object PublishImagePreviewMapper : Function1<Result<ImagesFunctionBean?>, Publisher<out ImagesFunctionBean?>> {
    override fun invoke(t: Result<ImagesFunctionBean?>): Publisher<out ImagesFunctionBean?> {
        if (TextUtils.equals(t.code, C.http.HTTP_SUCCESS_STR)) {
            // A null value on success completes without emitting, whereas the failure branch
            // always emits one item.
            return t.value?.let { Flowable.just(it) } ?: Flowable.empty()
        }
        return Flowable.just(ImagesFunctionBean(errorNo = -110))
    }

}
