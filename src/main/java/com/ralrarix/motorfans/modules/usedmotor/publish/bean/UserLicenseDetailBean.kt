package com.ralrarix.motorfans.modules.usedmotor.publish.bean

import androidx.annotation.Keep

/**
 * 端上返回出来的用户添加车辆详情
 */
@Keep
data class UserLicenseDetailBean(
    val status: String = "",

    val userId: String = "",

    val limitLicenseDay: String = "",
    val limitLicenseMessage: String = "",

    val license: String = "",
    val licensePlateAddress: String = "",
    val licensePlateCity: String = "",
    val licensePlateProvince: String = "",
    val realCarImages: String = "",
    val copyDrivingLicenseImages: String = "",
    val drivingLicenseImage: String = "",
    val placeTime: String = "",
    val discardedTime: String = "",
    val greenStandards: String = "",

    )
