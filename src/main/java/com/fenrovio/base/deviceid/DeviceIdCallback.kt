package com.fenrovio.base.deviceid

/**
 * Told by [DeviceIdClient.init] when the device id lookup has ended (with an id from the SDK, the
 * brand service or a random fallback); [DeviceIdClient.getDeviceId] then answers. Called once,
 * on the main thread.
 */
fun interface DeviceIdCallback {
    fun initEnd()
}
