/*
 * Maps an image-list response to a one-item Flowable: its value when the code equals the success
 * string, otherwise a new empty list, so a failed response yields no error.
 */
package com.zennerel.emotofine.refit.parts

import android.text.TextUtils
import com.zenderen.android.constant.C
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.cars.vo.ImageList
import io.reactivex.Flowable
import org.reactivestreams.Publisher

internal object GroupImgInfoMapper : (Result<ArrayList<ImageList>>) -> Publisher<out ArrayList<ImageList>> {

    override fun invoke(it: Result<ArrayList<ImageList>>):
            Publisher<out ArrayList<ImageList>> {

        return if (TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR)) Flowable.just(it.value)
        else Flowable.just(ArrayList<ImageList>())
    }
}
