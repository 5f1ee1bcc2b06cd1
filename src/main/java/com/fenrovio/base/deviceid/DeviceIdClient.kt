/*
 * Resolves one device identifier per process and notifies a single callback. On API 29 and up,
 * init starts MSAAdapter, a manufacturer-based fallback and a six-second timer, and whichever
 * first calls setDeviceId fixes sdkOaid. Below API 29, getDeviceId reads ANDROID_ID directly and
 * falls back to a lazily created UUID.
 */
package com.fenrovio.base.deviceid

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import java.util.UUID

class DeviceIdClient {
    companion object {
        /**
         * True from API 29 upward; it decides which branch getDeviceId takes and whether init does
         * anything.
         */
        private val isAndroidQ = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
        private const val TAG = "DeviceIdClient"

        @Volatile
        private var sdkOaid: String? = null

        internal var callback: DeviceIdCallback? = null

        /**
         * Only checked below API 29, where getDeviceId returns null until this is set.
         */
        var hasAgreePrivacy = false

        /**
         * Created on first use and then reused for the life of the process, so every fallback path
         * and fakeDeviceId return the same value.
         */
        @get:JvmName("lazyRandomId")
        private val randomId by lazy { UUID.randomUUID().toString() }

        @SuppressLint("HardwareIds")
        fun getDeviceId(context: Context): String? {
            if (!hasAgreePrivacy && !isAndroidQ) return null
            return try {
                if (isAndroidQ) {
                    // This may still be null if called before init has delivered an ID.
                    sdkOaid
                } else {
                    // A missing or rejected ANDROID_ID becomes null, and the Elvis operator then
                    // substitutes the random ID.
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)?.let {
                        if (!isIdUseful(it)) {
                            null
                        } else {
                            it
                        }
                    } ?: getRandomId()
                }
            } catch (e: Exception) {
                getRandomId()
            }
        }

        fun init(context: Context, client: OkHttpClient, config: InitConfig, callback: DeviceIdCallback) {
            if (!isAndroidQ) return
            this.callback = callback
            MSAAdapter {
                if (it.isBlank()) {
                    lookBrandAndUM(context)
                } else {
                    setDeviceId(it)
                }
            }.start(context, config, client)
            // This runs whatever the adapter's outcome. Because setDeviceId keeps only the first
            // ID, sdkFailed after 6000 ms takes effect only when nothing arrived earlier.
            CoroutineScope(Dispatchers.IO).launch {
                delay(6000)
                sdkFailed()
            }
        }

        /**
         * The lock around the null check stops concurrent adapter, fallback and timer calls from
         * both passing; later IDs are dropped.
         */
        @Synchronized
        internal fun setDeviceId(id: String) {
            if (sdkOaid == null) {//只通知一次
                sdkOaid = id
                callbackOnMainThread()
            }
        }

        private fun callbackOnMainThread() {
            // Clearing callback after initEnd means any later notification finds null and does
            // nothing.
            CoroutineScope(Dispatchers.Main + Job()).launch {
                callback?.initEnd()
                callback = null
            }
        }

        private fun getRandomId(): String {
            return randomId
        }

        internal fun lookBrandAndUM(context: Context) {
            BrandFetcher().start(context) {
                if (it.isBlank()) {
                    sdkFailed()
                } else {
                    setDeviceId(it)
                }
            }
        }

        internal fun sdkFailed() {
            setDeviceId(getRandomId())
        }

        val fakeDeviceId: String
            get() = getRandomId()

        internal fun isIdUseful(id: String?): Boolean {
            // The ID needs more than five characters and something other than dashes, zeros and
            // whitespace. For example, "ab12" (length 4) fails and "a1b2c3" passes.
            return id?.takeIf { it.length > 5 && it.replace("-", "").replace("0", "").isNotBlank() } != null
        }

        fun loadSO() {
            System.loadLibrary("msaoaidsec")
        }

        internal var logCallback: ((String) -> Unit)? = null

        fun setLogCallback(logCallback: ((String) -> Unit)?) {
            this.logCallback = logCallback
        }
    }
}
