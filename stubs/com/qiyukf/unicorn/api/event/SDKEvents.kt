/* Stand-in for the Qiyu customer-service SDK (com.qiyukf): no service is reached and no chat screen opens. The app's event handlers. */
package com.qiyukf.unicorn.api.event

class SDKEvents {
    var eventProcessFactory: EventProcessFactory? = null
}
