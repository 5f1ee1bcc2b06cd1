package com.fenrovio.base.deviceid.um

import android.content.Context
import com.fenrovio.base.deviceid.DeviceIdClient
import com.umeng.commonsdk.UMConfigure

/**
 * Gets the device's OAID through the analytics SDK, for devices without a vendor way. The
 * callback hears "" when the id is missing or not usable.
 */
class UMAdapter {
    fun getID(context: Context, callback: (String) -> Unit) {
        try {
            UMConfigure.getOaid(context) { id ->
                if (DeviceIdClient.isIdUseful(id)) {
                    DeviceIdClient.logCallback?.invoke("友盟获取成功：$id")
                    callback.invoke(id)
                } else {
                    DeviceIdClient.logCallback?.invoke("友盟获取无效：$id")
                    callback.invoke("")
                }
            }
        } catch (e: Exception) {
            DeviceIdClient.logCallback?.invoke("友盟获取异常：${e.message}")
            callback.invoke("")
        }
    }
}
