/* Stand-in for the Qiyu customer-service SDK (com.qiyukf): no service is reached and no chat screen opens. Gives the app's handler for an event type, or null. */
package com.qiyukf.unicorn.api.event

interface EventProcessFactory {
    fun eventOf(type: Int): UnicornEventBase<*>?
}
