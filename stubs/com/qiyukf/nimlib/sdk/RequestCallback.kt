/* Stand-in for the Qiyu customer-service SDK (com.qiyukf): no service is reached and no chat screen opens. The outcome of a request. */
package com.qiyukf.nimlib.sdk

interface RequestCallback<T> {
    fun onSuccess(result: T)

    fun onFailed(code: Int)

    fun onException(exception: Throwable?)
}
