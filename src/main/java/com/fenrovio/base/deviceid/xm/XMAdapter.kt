/*
 * Asks the MIUI IdentifierManager for an OAID and returns it only when supported and accepted by
 * DeviceIdClient.isIdUseful, otherwise an empty string; each outcome is reported through the
 * optional logCallback.
 */
package com.fenrovio.base.deviceid.xm

import android.content.Context
import com.fenrovio.base.deviceid.DeviceIdClient
import com.miui.deviceid.IdentifierManager

class XMAdapter {
    fun getID(context: Context): String {
        var oAId = ""
        try {
            oAId = if (IdentifierManager.isSupported()) {
                val id = IdentifierManager.getOAID(context)
                if (DeviceIdClient.isIdUseful(id)) {
                    DeviceIdClient.logCallback?.invoke("小米获取成功：$id")
                    id
                } else {
                    DeviceIdClient.logCallback?.invoke("小米获取无效：$id")
                    ""
                }
            } else {
                DeviceIdClient.logCallback?.invoke("小米设备不支持")
                ""
            }
        } catch (e: Exception) {
            // An exception leaves oAId at its empty starting value, so callers get an empty string
            // rather than a throw.
            DeviceIdClient.logCallback?.invoke("小米获取异常：${e.message}")
        }

        return oAId
    }
}
