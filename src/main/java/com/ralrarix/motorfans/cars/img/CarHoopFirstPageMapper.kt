/*
 * Maps an HTTP Result of index items to a one-item Flowable. It emits the value when the code
 * equals the success string, and otherwise emits an empty list instead of an error.
 */
package com.ralrarix.motorfans.cars.img

import android.text.TextUtils
import com.zenderen.android.constant.C
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.entity.base.IndexDTO
import io.reactivex.Flowable
import org.reactivestreams.Publisher

internal object CarHoopFirstPageMapper : (Result<List<IndexDTO>>) -> Publisher<List<IndexDTO>> {
	
	override fun invoke(it: Result<List<IndexDTO>>): Publisher<List<IndexDTO>> {
		return when (TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR)) {
			true -> Flowable.just(it.value)
			false -> Flowable.just(ArrayList<IndexDTO>())
		}
	}
}
