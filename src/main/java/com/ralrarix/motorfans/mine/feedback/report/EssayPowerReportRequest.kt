/*
 * Plain holder whose only logic is convertToMap, which copies each field that is set into a map
 * keyed by the property's own name.
 */
package com.ralrarix.motorfans.mine.feedback.report

/**
 * A copyright or rights report on a piece of content (ForumApi.postCopyReport takes its fields as
 * a map; null fields are left out). The screen fills it before EssayPowerReportPresenter.report().
 */
class EssayPowerReportRequest {
    /**
     * Every field starts null, so an untouched request gives an empty map.
     */
    var targetId: String? = null
    var autherid: String? = null
    var relatedid: String? = null
    var idtype: String? = null
    var content: String? = null
    var reportReasonType: String? = null
    var powerType: String? = null
    var powerName: String? = null
    var idcardFront: String? = null
    var idcardReverse: String? = null
    var businessLicense: String? = null
    var mobile_no: String? = null
    var contentDesc: String? = null
    var pic: String? = null

    /**
     * Keys are the property names as written, autherid and mobile_no included, and follow
     * declaration order because of the LinkedHashMap; with only targetId and pic set, the map
     * holds those two keys in that order. Each call returns a new map.
     */
    fun convertToMap(): MutableMap<String, String> {
        val map = LinkedHashMap<String, String>()
        targetId?.let { map["targetId"] = it }
        autherid?.let { map["autherid"] = it }
        relatedid?.let { map["relatedid"] = it }
        idtype?.let { map["idtype"] = it }
        content?.let { map["content"] = it }
        reportReasonType?.let { map["reportReasonType"] = it }
        powerType?.let { map["powerType"] = it }
        powerName?.let { map["powerName"] = it }
        idcardFront?.let { map["idcardFront"] = it }
        idcardReverse?.let { map["idcardReverse"] = it }
        businessLicense?.let { map["businessLicense"] = it }
        mobile_no?.let { map["mobile_no"] = it }
        contentDesc?.let { map["contentDesc"] = it }
        pic?.let { map["pic"] = it }
        return map
    }
}
