/*
 * Turns an HTTP Result into a one-item Flowable: the wrapped value when code equals the success
 * string, else a new empty ConditionRec. So a null or failing code still emits one value instead
 * of an error.
 */
package com.ralrarix.motorfans.modules.usedmotor.index

import android.text.TextUtils
import com.zenderen.android.constant.C
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.modules.usedmotor.bean.ConditionRec
import io.reactivex.Flowable
import org.reactivestreams.Publisher

internal object RecConditionMapper : (Result<ConditionRec>) -> Publisher<out ConditionRec> {
    override fun invoke(it: Result<ConditionRec>): Publisher<out ConditionRec> {
        return if (TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR)) {
            Flowable.just(it.value)
        } else Flowable.just(ConditionRec())

    }
}
