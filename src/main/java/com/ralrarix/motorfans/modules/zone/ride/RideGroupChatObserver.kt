/*
 * Turns socket events under one event key into typed callbacks. The socket library reads
 * getEventKey and getEventSet to learn which events this listener takes, then calls event with
 * each key and its JSON text. event parses the text into a RideSocketMessage and calls the
 * overridable method that matches the key. A subclass overrides only the callbacks it needs; the
 * others do nothing.
 */
package com.ralrarix.motorfans.modules.zone.ride

import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.modules.zone.ride.bean.RideSocketMessage
import mf.android.libsocket.SocketEventListener

/**
 * Receives the ride group chat events of the socket and hands each one, parsed, to the method of
 * its kind; a message that does not parse is dropped.
 */
abstract class RideGroupChatObserver : SocketEventListener {

    override fun getEventKey(): String = EVENT_KEY

    override fun getEventSet(): Set<String> = EVENTS

    override fun event(key: String, msg: String) {
        // If parsing throws, the error is logged and the call ends before any callback runs, the
        // same as when the parse returns null.
        val data = try {
            GsonUtil.fromJson(msg, RideSocketMessage::class.java)
        } catch (e: Exception) {
            L.e(e)
            null
        } ?: return
        // A key that matches none of the five constants falls through the when and is ignored,
        // even though its payload was parsed.
        when (key) {
            EVENT_GROUP_MESSAGE -> groupMessage(data)
            EVENT_JOIN_GROUP -> joinGroup(data)
            EVENT_QUIT_GROUP -> quitGroup(data)
            EVENT_KICK_OUT -> kickOut(data)
            EVENT_CLEAR_GROUP -> clearGroup(data)
        }
    }

    open fun groupMessage(data: RideSocketMessage) {}

    open fun joinGroup(data: RideSocketMessage) {}

    open fun quitGroup(data: RideSocketMessage) {}

    open fun kickOut(data: RideSocketMessage) {}

    open fun clearGroup(data: RideSocketMessage) {}

    companion object {
        const val EVENT_KEY = "ride_group_chat"
        const val EVENT_GROUP_MESSAGE = "group_message"
        const val EVENT_JOIN_GROUP = "join_group"
        const val EVENT_QUIT_GROUP = "quit_group"
        const val EVENT_KICK_OUT = "kick_out"
        const val EVENT_CLEAR_GROUP = "clear_group"
        private val EVENTS = setOf(EVENT_GROUP_MESSAGE, EVENT_JOIN_GROUP, EVENT_QUIT_GROUP, EVENT_KICK_OUT, EVENT_CLEAR_GROUP)
    }
}
