package com.ralrarix.motorfans.modules.mall.self.order.request

/**
 * A refund request for one SKU of a self-run mall order (OrderApi.requestRefund takes its fields
 * as a map; null fields are left out).
 */
class RefundRequest {
    var orderNum: String? = null
    var skuid: String? = null
    var refundReason: String? = null
    var refundEnergy: String? = null
    var refundPrice: String? = null
    var refundCount: String? = null
    var uid: String? = null

    fun convertToMap(): MutableMap<String, String> {
        val map = LinkedHashMap<String, String>()
        orderNum?.let { map["orderNum"] = it }
        skuid?.let { map["skuid"] = it }
        refundReason?.let { map["refundReason"] = it }
        refundEnergy?.let { map["refundEnergy"] = it }
        refundPrice?.let { map["refundPrice"] = it }
        refundCount?.let { map["refundCount"] = it }
        uid?.let { map["uid"] = it }
        return map
    }
}
