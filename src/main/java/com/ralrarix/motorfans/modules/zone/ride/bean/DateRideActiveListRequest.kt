package com.ralrarix.motorfans.modules.zone.ride.bean

/**
 * Query of the ride activity list. Every non-null field is sent as a parameter (BeanUtils.beanToMap
 * reads the declared fields), so the helpers below hold no fields of their own.
 * orderType "1" sorts by distance (needs the location), "2" by time; the time range is in ms.
 */
class DateRideActiveListRequest {
    var page: Int = 1
    var latitude: String = ""
    var longitude: String = ""
    var cityName: String? = null
    var destinationCityName: String? = null
    var orderType: String = "1"
    var startTime: String? = null
    var endTime: String? = null
    var myFlag: String? = null

    val isFirstPage: Boolean
        get() = page == 1

    val isDistanceOrder: Boolean
        get() = orderType == "1"

    val isNewOrder: Boolean
        get() = orderType == "2"

    fun addPage() {
        page++
    }

    fun pageReset() {
        page = 1
    }

    fun changeToDistanceOrder() {
        orderType = "1"
    }

    fun changeToNewOrder() {
        orderType = "2"
    }

    /** Sorting by distance cannot be done without the user's location. */
    fun needLocationPermission(): Boolean = isDistanceOrder

    fun setTimeRange(startMs: Long?, endMs: Long?) {
        startTime = startMs?.toString()
        endTime = endMs?.toString()
    }

    fun hasTimeValue(): Boolean = startTime != null && endTime != null
}
