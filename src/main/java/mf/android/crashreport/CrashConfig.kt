/*
 * Host-supplied reporting settings, published into the shared Config by save.
 */
package mf.android.crashreport

data class CrashConfig(
    var deviceId: String = "",
    var version: String = "",
    var channel: String = "",
    var uid: String = "0",
    var isCrash: Boolean = false,
    var isError: Boolean = false,
    var stsUrl: String = ""
) {
    /**
     * Copies five fields into Config; isCrash and isError stay only on this instance.
     */
    internal fun save() {
        Config.deviceId = deviceId
        Config.version = version
        Config.channel = channel
        Config.uid = uid
        Config.stsUrl = stsUrl
    }
}
