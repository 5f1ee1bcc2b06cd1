package com.ralrarix.motorfans.modules.zone.ride.bean

/**
 * The form of a new or edited ride activity; a blank activityId means a new one. Every non-null
 * field is sent as a parameter (BeanUtils.beanToMap). beginTime is in seconds, img the uploaded
 * image ids.
 */
class DateRidePublishRequest {
    var activityId: String = ""
    var activityName: String? = null
    var content: String? = null
    var cover: String? = null
    var img: String? = null
    var beginTime: String? = null
    var actJoinNum: Int? = null
    var weChatNo: String? = null
    var cityName: String? = null
    var address: String? = null
    var locationAddress: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var destinationAddress: String? = null
    var destinationLocationAddress: String? = null
    var destinationCityName: String? = null
    var destinationLatitude: String? = null
    var destinationLongitude: String? = null
}
