package com.ralrarix.motorfans.modules.mall.self.detail

import android.text.TextUtils
import com.zenderen.android.constant.C
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.modules.mall.detail.CommentGoodResultEntity
import io.reactivex.Flowable

/**
 * Unwraps a good's top comments reply: a failed code or an empty body becomes an empty result,
 * so the page loads without comments.
 */
internal fun CommentGoodsMapper(result: Result<CommentGoodResultEntity>): Flowable<CommentGoodResultEntity> {
    val value = result.value
    return if (TextUtils.equals(result.code, C.http.HTTP_SUCCESS_STR) && value != null) {
        Flowable.just(value)
    } else {
        Flowable.just(CommentGoodResultEntity())
    }
}
