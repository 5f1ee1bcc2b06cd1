/*
 * Holds device and app metadata as nullable strings: a device fingerprint token, app name and
 * version, biometric info, device model and type, and OS, SDK and ZIM versions. Gson maps each
 * field under the same JSON key as its property name. The class has no behaviour of its own.
 */
package com.ralrarix.motorfans.api.other.dto

import com.google.gson.annotations.SerializedName

data class MetaInfoBean constructor(
        /* 设备指纹 */
        @SerializedName("apdidToken")
        val apdidToken: String?,

        /* 应用名称 */
        @SerializedName("appName")
        val appName: String?,

        /* 应用的版本号 */
        @SerializedName("appVersion")
        val appVersion: String?,

        /* 生物特征信息 */
        @SerializedName("bioMetaInfo")
        val bioMetaInfo: String?,

        /* 设备型号 */
        @SerializedName("deviceModel")
        val deviceModel: String?,

        /* 设备类型 */
        @SerializedName("deviceType")
        val deviceType: String?,

        /* 系统版本号 */
        @SerializedName("osVersion")
        val osVersion: String?,

        /* SDK 的版本号 */
        @SerializedName("sdkVersion")
        val sdkVersion: String?,

        /* ZIM 的版本号 */
        @SerializedName("zimVer")
        val zimVer: String?
)
