package mf.android.libsocket.bean

/**
 * Where the socket connects: the server address, the socket path on it, and the query values
 * (e.g. the user and the token) sent when connecting.
 */
class SocketParam(
    val url: String,
    val path: String,
    val query: Map<String, String?>
)
