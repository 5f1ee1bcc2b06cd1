package mf.android.libsocket

import android.os.Handler
import android.os.Looper
import mf.android.libsocket.bean.SocketParam
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * A message socket to the server: each message is a JSON object {"event": name, "data": text}.
 * Messages of the observed events are handed, on the main thread, to the listeners whose event
 * set holds them. The state listener hears "1" on connect, "2" when the server closes, "3" on an
 * error (with its message).
 */
class SocketClient {

    private var param: SocketParam? = null
    private var webSocket: WebSocket? = null
    private val observed = HashSet<String>()
    private val listeners = CopyOnWriteArrayList<SocketEventListener>()
    private var stateListener: ((String, String?) -> Unit)? = null
    private val main = Handler(Looper.getMainLooper())
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build()
    }

    fun initSocket(param: SocketParam) {
        this.param = param
    }

    fun setListener(listener: (type: String, error: String?) -> Unit) {
        stateListener = listener
    }

    fun observerEvent(event: String) {
        synchronized(observed) { observed.add(event) }
    }

    fun addEventListener(listener: SocketEventListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeEventListener(listener: SocketEventListener) {
        listeners.remove(listener)
    }

    fun connect() {
        val p = param ?: return
        // OkHttp takes the http(s) form of the address and upgrades it to a web socket.
        val httpUrl = (p.url.trimEnd('/') + "/" + p.path.trimStart('/')).toHttpUrlOrNull()
        if (httpUrl == null) {
            notifyState("3", "invalid url")
            return
        }
        val withQuery = httpUrl.newBuilder().apply {
            p.query.forEach { (k, v) -> addQueryParameter(k, v ?: "") }
        }.build()
        val request = Request.Builder().url(withQuery).build()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                notifyState("1", null)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                dispatch(text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                notifyState("2", reason)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                notifyState("3", t.message)
            }
        })
    }

    fun disconnect() {
        webSocket?.close(1000, "disconnect")
        webSocket = null
    }

    /** @return whether the message was queued on an open socket */
    fun sendMessage(event: String, jsonString: String): Boolean {
        val socket = webSocket ?: return false
        val message = JSONObject().put("event", event).put("data", jsonString)
        return socket.send(message.toString())
    }

    private fun dispatch(text: String) {
        val json = try {
            JSONObject(text)
        } catch (e: Exception) {
            return
        }
        val event = json.optString("event")
        val data = json.opt("data")?.toString() ?: ""
        if (event.isEmpty() || !synchronized(observed) { observed.contains(event) }) return
        main.post {
            listeners.forEach { if (it.eventSet.contains(event)) it.event(event, data) }
        }
    }

    private fun notifyState(type: String, error: String?) {
        main.post { stateListener?.invoke(type, error) }
    }
}
