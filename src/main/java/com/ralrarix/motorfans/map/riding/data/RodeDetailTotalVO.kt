/*
 * Converts one ride result entity into ready-to-show strings and flags for a ride summary. Every
 * field is computed once in the init block from the given data, so later changes to that entity
 * are not reflected here.
 */
package com.ralrarix.motorfans.map.riding.data

import androidx.annotation.Keep

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.map.RidingResultEntity

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
class RodeDetailTotalVO constructor(data: RidingResultEntity.Data) {
    var userName : String?
    var userAvatar : String?
    var userMotorName : String?
    var totalDistance: String?
    // 骑行开始时间
    var startTime: String?
    // 极速
    var maxSpeed: String?
    // 骑行时间
    var totalTime: String?
    // 平均速度
    var avrSpeed: String?
    // 最高海拔
    var maxHeight: String?
    // 百公里加速
    var accSpeedHundred: String?
    var showAccSpeedHundredTime : Boolean
    var showShareIcon : Boolean = true


    init {
        // The pattern "0.00" always gives two decimals, so 12.3 km shows as "12.30".
        val format = DecimalFormat("0.00")
        userName = data.nikename
        userAvatar = data.userImg
        val authorCertifyEntity =
            AuthorCertifyEntity.findBrandCertify(data.certifyList)
        userMotorName = authorCertifyEntity?.certifyName ?: ""
        totalDistance = format.format(data.sumDistance)

        // beginTime is read as epoch milliseconds and shown in the device's default locale and
        // time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        startTime = sdf.format(Date(data.beginTime))

        // Adding 0.5 before toInt rounds a non-negative speed to the nearest whole number, because
        // toInt drops the fraction: 59.5 becomes 60 and 59.4 becomes 59.
        maxSpeed = ((data.maxSpeed + 0.5).toInt()).toString()
        totalTime = data.sumTime

        avrSpeed = ((data.avrSpeed + 0.5).toInt()).toString()
        maxHeight = format.format(data.height)

        // A time above 20 is turned into 0.0, so it and any time under 1 both show "--" and hide
        // the time, while 7.3 shows "7.3".
        val accelSpeedTime = data.accelSpeedTime.let {
            if (it > 20) 0.0 else it  // 加速时间超过20秒则"--"
        }
        accSpeedHundred = if (accelSpeedTime < 1) "--" else DecimalFormat("0.0").format(accelSpeedTime)
        showAccSpeedHundredTime = accelSpeedTime >= 1
        showShareIcon=data.isNormal()
    }
}
