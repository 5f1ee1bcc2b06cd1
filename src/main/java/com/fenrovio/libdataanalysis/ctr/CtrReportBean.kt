package com.fenrovio.libdataanalysis.ctr

/**
 * One exposure or click record as it is uploaded (as JSON, under these field names). Records of
 * one page and event are sent together; [key] tells the items of a page apart.
 */
class CtrReportBean(
    var select: String?,
    var relatedId: String?,
    var relatedType: String?,
    var realityId: String?,
    var realityType: String?,
    var realityName: String?,
    var page_id: String?,
    var exposure_times: String?,
    var click_times: String?,
    var eventId: String?,
    var levelId: String?,
    var context: String?,
    var location: String,
    var goodsId: String?,
    var carId: String?,
    var tag: String?,
    var city: String?,
    var distance: String?,
    var type: String?,
    var sTag: String?,
    var sorting: String?,
    var ifCoupon: String?,
    var screen: String?,
    var ifself: String?,
    var activityId: String?,
    var saleMode: String?,
    var category: String?,
    var ad_id: String?,
    var goods_type: String?,
    var goods_source: String?,
    var liveid: String?,
    var areaName: String?,
    var areaLevel: String?,
    var modifyType: String?,
    var text: String?,
    var source: String?,
    var query: String?,
    var tab: String?
) {
    /** The page and event the record belongs to. */
    val pagerEventId: String
        get() = "${page_id ?: ""}${eventId ?: ""}"

    /** Same as [pagerEventId]; compared with a list's unique tag before its records are sent. */
    val pageUniqueId: String
        get() = pagerEventId

    /** The item within its page and event. */
    val key: String
        get() = "$pagerEventId#${relatedType ?: ""}#${relatedId ?: ""}#${realityType ?: ""}#${realityId ?: ""}#$location"

    /** A record without an event cannot be sent. */
    fun isError(): Boolean = eventId.isNullOrEmpty()
}
