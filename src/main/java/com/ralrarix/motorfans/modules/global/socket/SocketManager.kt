/*
 * Holds one app-wide socket client: connect builds it from the configured server and the user's
 * uid and token, and the other methods pass listeners and messages to it. Before a listener is
 * attached, observeEvents subscribes its event names on the client once per event key, tracked in
 * observedEventKeys. While no client exists, adding listeners and sending messages do nothing, so
 * connect must come first. disconnect empties the key set and drops the client, so a later connect
 * starts from an empty set.
 */
package com.ralrarix.motorfans.modules.global.socket

import android.util.Pair
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.ride.RideGlobalEvenListener
import mf.android.libsocket.SocketClient
import mf.android.libsocket.SocketEventListener
import mf.android.libsocket.bean.SocketParam
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class SocketManager {

    var socketClient: SocketClient? = null

    private val rideEventListener: RideGlobalEvenListener = RideGlobalEvenListener()
    private val observedEventKeys = HashSet<String>()

    fun observeEvents(listener: SocketEventListener) {
        val eventKey = listener.eventKey

        // Events are observed only while a client exists, and a second listener with an already
        // seen eventKey adds no subscriptions, even if its eventSet differs.
        if (socketClient != null && !observedEventKeys.contains(eventKey)) {
            listener.eventSet.forEach {
                socketClient?.observerEvent(it)
            }
            observedEventKeys.add(eventKey)
        }
    }

    fun addEventListener(listener: SocketEventListener) {

        observeEvents(listener)

        socketClient?.addEventListener(listener)
    }

    fun connect() {

        val client = SocketClient()

        val userInfo = IUserInfoHolder.userInfo

        // The setting api.base.url (system property, as RetrofitClient reads it) points the socket at
        // that server.
        val server = System.getProperty("api.base.url")?.takeIf { it.isNotEmpty() }?.toHttpUrlOrNull()
        // With a usable api.base.url, only its path is replaced with /groupchat, keeping scheme,
        // host and port; a missing, empty or unparsable value falls back to the fixed URL.
        val param = SocketParam(
                server?.newBuilder()?.encodedPath("/groupchat")?.build()?.toString()
                        ?: "https://api.chatservice.example/groupchat",
                "/ws/live",
                hashMapOf(
                        "userId" to userInfo.uid.toString(),
                        "token" to userInfo.token
                )
        )


        client.initSocket(param)

        this.socketClient = client

        // This runs after socketClient is assigned, because with a null client observeEvents would
        // skip the ride listener's events.
        this.addEventListener(rideEventListener)

        this.socketClient?.connect()

        /**
         * 监听连接结果
         */
        this.socketClient?.setListener { type, error ->
            when (type) {
                 "1" -> MotorLogManager.track("S_00000000000223")
                 "2" -> MotorLogManager.track("S_00000000000225", Pair("msg", "服务器断开"))
                 "3" -> MotorLogManager.track("S_00000000000224", Pair("msg", error))
            }
        }
    }

    fun disconnect() {
        this.socketClient?.disconnect()
        // Clearing the keys lets the next client re-observe event sets, but listeners attached to
        // the old client are not re-added to the new one.
        observedEventKeys.clear()
        this.socketClient = null
        MotorLogManager.track("S_00000000000225", Pair("msg", "登出断开"))
    }

    fun removeEventListener(listener: SocketEventListener) {
        this.socketClient?.removeEventListener(listener)
    }

    fun sendMessage(event: String, jsonString: String) {
        this.socketClient?.sendMessage(event, jsonString)
    }

    companion object {
        @JvmStatic
        val instance: SocketManager = SocketManager()
    }
}
