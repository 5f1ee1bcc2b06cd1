/*
 * Checks whether traffic goes through a VPN or an HTTP proxy and keeps the proxy result in
 * WIFI_PROXY. setProxySwitch reads the configs. On the test channel with its flag on, it forces
 * WIFI_PROXY off; otherwise it refreshes the value from isWifiProxy.
 */
package com.ralrarix.motorfans.common.utils

import android.content.Context
import android.net.ConnectivityManager

import com.zenderen.android.log.L
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.modules.global.IConfigsHolder

object ProxyUtil {
    /**
     * Only setProxySwitch writes this. It keeps its last value while the intercept switch is off.
     */
    var WIFI_PROXY = false // Wifi是否有代理

    fun checkVPN(manager: ConnectivityManager?): Boolean {
        val network = manager?.getNetworkInfo(ConnectivityManager.TYPE_VPN)
        return network?.isConnected ?: false
    }

    fun isWifiProxy(context: Context?): Boolean {
        if (context == null) return false

        val proxyAddress: String? = System.getProperty("http.proxyHost")
        val _proxyPort = System.getProperty("http.proxyPort")
        // A missing or non-numeric port becomes -1. With a host set, "8080" gives true and "abc"
        // gives false.
        val proxyPort = _proxyPort?.toIntOrNull() ?: -1
        return !(proxyAddress.isNullOrEmpty() || proxyPort == -1)
    }

    fun setProxySwitch(){
        val configs = IConfigsHolder.sConfigs
        val allowTicker: Boolean = configs.conf.isOpenProxyIntercept
        val channel: String = configs.channel
        val openProxyTestChannel: Boolean = configs.conf.isOpenAndroidProxTestChannel
        L.d("ProxyUtil 绑定开关状态=$allowTicker")
        if (("test" == channel && openProxyTestChannel)) {
            WIFI_PROXY = false
            return
        }
        if (allowTicker) {
            // If an exception is thrown, WIFI_PROXY keeps its previous value.
            try {
                WIFI_PROXY = isWifiProxy(MainApplication.getInstance())
            } catch (ex: Exception) {
            }
        }
    }
}
