/*
 * Turns an introduction-info response into a one-item stream of its image list. A non-success
 * code, or a null value or imgList, yields an empty list, so a failed response still emits a
 * value.
 */
package com.ralrarix.motorfans.cars.img

import android.text.TextUtils

import com.zenderen.android.constant.C
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.cars.bean.MotorIntroduceEntity
import com.ralrarix.motorfans.entity.base.ImageInfo

import io.reactivex.Flowable

import org.reactivestreams.Publisher

internal object RequestIntroduceInfoMapper : (Result<MotorIntroduceEntity>) -> Publisher<out List<ImageInfo>> {
    override fun invoke(result: Result<MotorIntroduceEntity>): Publisher<out List<ImageInfo>> {
        if (TextUtils.equals(result.code, C.http.HTTP_SUCCESS_STR)) {
           return Flowable.just(result.value?.imgList?:listOf())
        } else {
            return Flowable.just(listOf())
        }
    }
}
