/*
 * Extends the common subscriber so that a success also hands over the response's extra JSON,
 * parsed into the type E. It calls onExSuccess with the data and that parsed value after the
 * parent's onSuccess has run.
 */
package com.ralrarix.motorfans.http

import com.zenderen.android.util.GsonUtil
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

abstract class ExtCommonRetrofitSubscriber<T, E> : CommonRetrofitSubscriber<T>() {

    abstract val typeToken: TypeToken<E>?

    abstract fun onExSuccess(data: T?, ext: E?)

    override fun onSuccess(data: T?, ext: JsonElement?) {
        super.onSuccess(data, ext)
        val token = if (ext == null) null else typeToken
        // E is null when ext is absent or typeToken is null, so onExSuccess implementations must
        // accept a null ext.
        val e = if (ext == null || token == null) {
            null
        } else {
            GsonUtil.fromJson<E>(ext, token.type)
        }

        onExSuccess(data, e)
    }
}
