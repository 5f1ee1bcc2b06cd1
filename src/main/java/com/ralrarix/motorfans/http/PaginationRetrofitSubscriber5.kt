/*
 * After each successful page request, reads the haveNextPage flag from the raw JSON and passes the
 * result to the subclass through haveNextPage. super.onSuccess runs first.
 */
package com.ralrarix.motorfans.http

import com.zenderen.android.log.L
import com.google.gson.JsonElement

/**
 * 分页加载的请求都应该继承自此类,用于获取是否有下一页.
 */

abstract class PaginationRetrofitSubscriber5<T> : CommonRetrofitSubscriber<T>(){

    override fun onSuccess(response: T, element: JsonElement?) {
        super.onSuccess(response, element)

        var isHaveNext = false

        try {
            if (null != element && element.isJsonObject){
                element.asJsonObject.run {
                    // A string "1" or a number 1 counts as a next page. A missing key makes get
                    // return null, so asString throws, and the catch leaves the result false.
                    val nextStr = get("haveNextPage").asString
                    isHaveNext = nextStr == "1"
                }
            }
        }catch (e:Exception){
            L.e(e)
        }

        // Runs on every success, with false when element is null or not an object.
        haveNextPage(isHaveNext)
    }

    /**
     * @param hasNext true -> 有下一页; false -> 没有下一页
     */
    abstract fun haveNextPage(hasNext:Boolean)
}
