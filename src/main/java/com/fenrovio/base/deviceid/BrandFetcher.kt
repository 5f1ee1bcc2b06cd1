/*
 * Chooses where a device ID comes from by manufacturer. A matching device first tries XMAdapter
 * synchronously. Other devices, or an XMAdapter result that fails isIdUseful, go to UMAdapter,
 * which reports through the callback.
 */
package com.fenrovio.base.deviceid

import android.content.Context
import com.fenrovio.base.deviceid.um.UMAdapter
import com.fenrovio.base.deviceid.xm.XMAdapter

internal class BrandFetcher {
    private fun fetchXM(context: Context, function: (String) -> Unit) {
        val xmAdapter = XMAdapter()
        val oaid = xmAdapter.getID(context)
        // The early return keeps UMAdapter from also being asked once a usable ID has been
        // delivered.
        if (DeviceIdClient.isIdUseful(oaid)) {
            function.invoke(oaid)
            return
        }
        val umAdapter = UMAdapter()
        umAdapter.getID(context, function)
    }

    fun start(context: Context, callback: (String) -> Unit) {
        when {
            DeviceUtil.isXiaoMi() -> fetchXM(context, callback)
            else -> {
                val umAdapter = UMAdapter()
                umAdapter.getID(context, callback)
            }
        }
    }
}
