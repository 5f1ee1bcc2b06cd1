package com.ralrarix.motorfans.modules.mall.self.detail

import android.text.TextUtils
import com.zenderen.android.constant.C
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import io.reactivex.Flowable

/**
 * Unwraps a good's detail reply: a failed code or an empty body becomes a bean without an id,
 * which the page shows as a failed load.
 */
internal fun DetailInfoMapper(result: Result<GoodDetailBean>): Flowable<GoodDetailBean> {
    val value = result.value
    return if (TextUtils.equals(result.code, C.http.HTTP_SUCCESS_STR) && value != null) {
        Flowable.just(value)
    } else {
        Flowable.just(GoodDetailBean(id = null))
    }
}
