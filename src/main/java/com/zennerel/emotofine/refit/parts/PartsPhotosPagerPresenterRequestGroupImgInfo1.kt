/*
 * Turns an HTTP result into a `Flowable` that emits exactly one list: the result's value on
 * success, otherwise a new empty list.
 */
package com.zennerel.emotofine.refit.parts

import android.text.TextUtils
import com.zenderen.android.constant.C
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.cars.vo.ImageList
import io.reactivex.Flowable
import org.reactivestreams.Publisher

internal object PartsPhotosPagerPresenterRequestGroupImgInfo1 : (Result<ArrayList<ImageList>>) -> Publisher<out ArrayList<ImageList>> {
    override operator fun invoke(it: Result<ArrayList<ImageList>>): Publisher<out ArrayList<ImageList>> {
        // Any code that does not equal the success string, null included, takes the empty-list
        // branch.
        val res = if (TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR)) {
            Flowable.just(it.value)
        } else {
            Flowable.just(ArrayList<ImageList>())
        }

        return res
    }
}
