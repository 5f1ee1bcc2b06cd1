/* Stand-in for the Qiyu customer-service SDK (com.qiyukf): no service is reached and no chat screen opens. Where a chat was started from, and its staff group and product. */
package com.qiyukf.unicorn.api

class ConsultSource(val uri: String?, val title: String?, val custom: String?) {
    var productDetail: ProductDetail? = null
    var groupId: Long = 0L
}
