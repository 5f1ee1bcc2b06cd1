/*
 * Tracks whether the default network is connected and whether it is Wi-Fi or cellular, using a
 * ConnectivityManager callback owned by one shared instance. registerCallback must run with a
 * Context first; until then, the queries report disconnected and unknown. The callback writes
 * connect and netName, the query methods read both, and a change of type notifies listeners on the
 * main dispatcher.
 */
package com.zenderen.android.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.zenderen.android.log.L
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetworkManager private constructor() {

    companion object {
        private const val WIFI = "wifi"
        private const val MOBILE = "mobile"
        private const val UN_KNOW = "Unknow"
        @get:JvmName("instanceValue")
        val instance: NetworkManager = NetworkManager()

        // Java (Companion.getInstance()) and some Kotlin callers use the function form.
        fun getInstance(): NetworkManager = instance
    }

    private var connect: Boolean = false
    private val tag: String = "NetworkManagerTest"
    private var netName: String = UN_KNOW
    /**
     * Listeners hear only of real changes and get the old and new names; each change launches a
     * fresh coroutine on Dispatchers.Main, so listeners never run on the callback's thread.
     */
    private fun updateCurrentNetName(newName: String) {
        if (netName != newName) {
            val old = netName
            netName = newName
            CoroutineScope(Dispatchers.Main).launch {
                changeListenerList.forEach { change ->
                    change.onChanged(old, newName)
                }
            }
        }
    }

    /**
     * This is a plain list, so adding the same listener twice notifies it twice, and each remove
     * drops one occurrence.
     */
    private val changeListenerList = mutableListOf<NetChangeListener>()

    /**
     * network状态改变回调
     * 监听新网络，网络的修改，网络的移除
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // onAvailable and onLost only toggle connect; netName is set solely in
        // onCapabilitiesChanged.
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            L.d(tag, "onAvailable : network $network")
            connect = true
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            // 网络类型
            val netType = when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WIFI
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> MOBILE
                else -> "Unknow"
            }
            updateCurrentNetName(netType)
            L.d(tag, "onCapabilitiesChanged : $netName")
        }

        // netName keeps its last value after a loss, but the queries check connect first, so they
        // report unknown or false until the network is available again.
        override fun onLost(network: Network) {
            super.onLost(network)
            L.d(tag, "onLost : network $network")
            connect = false
        }

        override fun onUnavailable() {
            super.onUnavailable()
            L.d(tag, "========== onUnavailable")
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            L.d(tag, "onLosing : network $network maxt = $maxMsToLive")
        }
    }


    fun registerCallback(context: Context) {
        try {
            // If the service is missing, nothing is registered; any exception from registration is
            // logged and swallowed, which leaves the state at its defaults.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // 监听默认网络的状态
            connectivityManager?.let {
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
            }
        } catch (throwable: Exception) {
            L.e(throwable)
        }

    }

    fun isNetConnected(): Boolean {
        return connect
    }


    fun getCurrentType(): String {
        // For example, with connect false this returns the unknown name even if netName is still
        // "wifi".
        return if (isNetConnected()) {
            netName
        } else {
            UN_KNOW
        }
    }

    fun isWifi(): Boolean {
        return isNetConnected() && netName == WIFI
    }

    fun isMobile(): Boolean {
        return isNetConnected() && netName == MOBILE
    }

    fun addChangeListener(changeListener: NetChangeListener) {
        changeListenerList.add(changeListener)
    }

    fun removeChangeListener(changeListener: NetChangeListener) {
        changeListenerList.remove(changeListener)

    }

    interface NetChangeListener {
        fun onChanged(old: String, newName: String)
    }
}
