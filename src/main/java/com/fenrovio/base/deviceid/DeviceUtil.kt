/*
 * Reports whether the running device's manufacturer string equals one of several fixed names,
 * ignoring case. BrandFetcher uses one of these checks to choose its ID source.
 */
package com.fenrovio.base.deviceid

import android.os.Build

object DeviceUtil {
    private const val DEVICE_XIAO_MI = "Xiaomi"
    private const val DEVICE_RealMe = "realme"
    private const val DEVICE_OPPO = "OPPO"
    private const val DEVICE_Meizu = "Meizu"
    private const val DEVICE_HUAWEI = "Huawei"
    private const val DEVICE_HONOR = "HONOR"
    private const val DEVICE_Vivo = "vivo"
    private const val DEVICE_OnePlus = "OnePlus"
    private const val DEVICE_Samsung = "samsung"

    /**
     * The getter reads Build.MANUFACTURER on each access instead of caching it, so every check
     * compares the current value.
     */
    private val deviceManufacturer: String
        get() = Build.MANUFACTURER

    /**
     * Case is ignored, so a manufacturer reported entirely in lower case still matches the
     * mixed-case constant.
     */
    fun isHONOR() = DEVICE_HONOR.equals(deviceManufacturer, ignoreCase = true)
    fun isHuaWei() = DEVICE_HUAWEI.equals(deviceManufacturer, ignoreCase = true)
    fun isMeizu() = DEVICE_Meizu.equals(deviceManufacturer, ignoreCase = true)
    fun isOnePlus() = DEVICE_OnePlus.equals(deviceManufacturer, ignoreCase = true)
    fun isOppo() = DEVICE_OPPO.equals(deviceManufacturer, ignoreCase = true)
    fun isRealMe() = DEVICE_RealMe.equals(deviceManufacturer, ignoreCase = true)
    fun isSamsung() = DEVICE_Samsung.equals(deviceManufacturer, ignoreCase = true)
    fun isVivo() = DEVICE_Vivo.equals(deviceManufacturer, ignoreCase = true)
    fun isXiaoMi() = DEVICE_XIAO_MI.equals(deviceManufacturer, ignoreCase = true)

}
