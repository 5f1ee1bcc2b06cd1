/* Stand-in for the Qiyu customer-service SDK (com.qiyukf): no service is reached and no chat screen opens. An app handler for one kind of SDK event. */
package com.qiyukf.unicorn.api.event

import android.content.Context

interface UnicornEventBase<T> {
    fun onEvent(event: T, context: Context, callback: EventCallback<T>)

    fun onDenyEvent(context: Context, event: T): Boolean
}
