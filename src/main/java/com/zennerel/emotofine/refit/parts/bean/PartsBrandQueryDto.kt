package com.zennerel.emotofine.refit.parts.bean

/**
 * The paged query of a brand's part models: the page, its size and the part filter.
 */
class PartsBrandQueryDto {
    var page: Int = 1
    var rows: Int = 20
    var partId: String = ""

    fun toRetrofitParam(): MutableMap<String, String> {
        val map = LinkedHashMap<String, String>()
        map["page"] = "$page"
        map["rows"] = "$rows"
        if (partId.isNotEmpty()) map["partId"] = partId
        return map
    }
}
