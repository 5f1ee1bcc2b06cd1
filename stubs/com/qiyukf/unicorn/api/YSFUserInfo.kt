/* Stand-in for the Qiyu customer-service SDK (com.qiyukf): no service is reached and no chat screen opens. The signed-in user as the chat shows them (data: a JSON array of fields). */
package com.qiyukf.unicorn.api

class YSFUserInfo {
    var userId: String? = null
    var data: String? = null
}
