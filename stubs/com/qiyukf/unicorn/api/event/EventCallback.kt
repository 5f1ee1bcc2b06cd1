/* Stand-in for the Qiyu customer-service SDK (com.qiyukf): no service is reached and no chat screen opens. How the app answers an SDK event. */
package com.qiyukf.unicorn.api.event

interface EventCallback<T> {
    fun onProcessEventSuccess(result: T)

    fun onInterceptEvent()
}
