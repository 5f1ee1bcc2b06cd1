/*
 * Works out whether the phone was made by one of nine makers by comparing Build.MANUFACTURER,
 * ignoring case, with a fixed brand string. Each check stands alone and reads the value again on
 * every call. A maker not listed makes every check return false.
 */
package com.fenrovio.motorpush

import android.os.Build

/**
 * Holds no state. Because Build.MANUFACTURER does not change while the app runs, each check gives
 * the same answer for the life of the process.
 */
object DeviceUtil {
    private const val DEVICE_HUAWEI = "Huawei" //华为
    private const val DEVICE_HONOR = "HONOR" //荣耀
    private const val DEVICE_XIAO_MI = "Xiaomi" //小米
    private const val DEVICE_OPPO = "OPPO" //OPPO
    private const val DEVICE_OnePlus = "OnePlus" //一加
    private const val DEVICE_RealMe = "realme" //RealMe
    private const val DEVICE_Meizu = "Meizu" //魅族
    private const val DEVICE_Vivo = "vivo" //VIVO
    private const val DEVICE_Samsung = "samsung" //三星

    /**
     * 获取品牌
     */
    private val deviceManufacturer: String
        get() = Build.MANUFACTURER

    /**
     * 判断设备是否是 荣耀
     */
    fun isHONOR(): Boolean {
        // Matching ignores case, so "honor" and "Honor" both match. The whole string must match,
        // so a value with extra characters, such as "HONOR Device", does not.
        return deviceManufacturer.equals(DEVICE_HONOR, ignoreCase = true)
    }

    /**
     * 判断设备是否是 华为
     */
    fun isHuaWei(): Boolean {
        return deviceManufacturer.equals(DEVICE_HUAWEI, ignoreCase = true)
    }

    /**
     * 判断设备是否是 魅族
     */
    fun isMeizu(): Boolean {
        return deviceManufacturer.equals(DEVICE_Meizu, ignoreCase = true)
    }

    /**
     * 判断设备是否是 一加
     */
    fun isOnePlus(): Boolean {
        return deviceManufacturer.equals(DEVICE_OnePlus, ignoreCase = true)
    }

    /**
     * 判断设备是否是 OPPO
     */
    fun isOppo(): Boolean {
        return deviceManufacturer.equals(DEVICE_OPPO, ignoreCase = true)
    }

    /**
     * 判断设备是否是 RealMe
     */
    fun isRealMe(): Boolean {
        // The constant is lower case, but because case is ignored, "Realme" and "REALME" also
        // match.
        return deviceManufacturer.equals(DEVICE_RealMe, ignoreCase = true)
    }

    /**
     * 判断设备是否是 三星
     */
    fun isSamsung(): Boolean {
        return deviceManufacturer.equals(DEVICE_Samsung, ignoreCase = true)
    }

    /**
     * 判断设备是否是 Vivo
     */
    fun isVivo(): Boolean {
        return deviceManufacturer.equals(DEVICE_Vivo, ignoreCase = true)
    }

    /**
     * 判断设备是否是 小米
     */
    fun isXiaoMi(): Boolean {
        return deviceManufacturer.equals(DEVICE_XIAO_MI, ignoreCase = true)
    }
}
