/* Stand-in for the Qiyu customer-service SDK (com.qiyukf): no service is reached and no chat screen opens. Chat screen looks. */
package com.qiyukf.unicorn.api

class UICustomization {
    var rightAvatar: String? = null
}
