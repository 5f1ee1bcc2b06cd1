/*
 * Obtains a device identifier through MdidSdkHelper and passes it to the callback, with an empty
 * string standing for failure. start moves the work to an IO coroutine, where initCert takes
 * certificate text from app assets or from a server and hands it to MdidSdkHelper.InitCert.
 * initSDK then registers a listener that reports the supplied oaid only if
 * DeviceIdClient.isIdUseful accepts it. The server path makes two requests: getServerData fetches
 * JSON whose data field must be a URL starting with "http", and downloadCert fetches the
 * certificate from that URL. Failures that reach the caller are logged through Log or
 * DeviceIdClient.logCallback and reported as callback("").
 */
package com.fenrovio.base.deviceid

import android.content.Context
import android.util.Log
import com.bun.miitmdid.core.MdidSdkHelper
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class MSAAdapter(
    private val callback : ( id:String) -> Unit
){
     
     private val logTag = "MSAAdapter"
    /**
     * Returns the body of a successful GET, "" for a non-2xx response, and null when the URL
     * cannot be parsed or the request throws.
     */
    private fun downloadCert(client: OkHttpClient, url: String): String? {
        // The elvis return leaves downloadCert itself, so a malformed URL never reaches the
        // client.
        val req = Request.Builder().url(url.toHttpUrlOrNull() ?: return null).get().build()
        val call = client.newCall(req)
        return runCatching {
            val rsp = call.execute()
            var string = ""
            if (rsp.isSuccessful) {
                string = rsp.body?.string().orEmpty()
            }
            rsp.close()
            string
        }.getOrNull()
    }

    /**
     * Rejoins the asset line by line with "\n", so the result always ends in a newline; for
     * example, a file holding "a\nb" gives "a\nb\n". A missing asset or a read error logs the
     * stack trace and returns null.
     */
    private fun getAssetsCert(context: Context, localAssetsName: String): String? {
        return try {
            val str = context.assets.open(localAssetsName).use { ins ->
                BufferedReader(InputStreamReader(ins)).use { reader ->
                    StringBuilder().apply {
                        var line = reader.readLine()
                        while (line != null) {
                            append(line).append("\n")
                            line = reader.readLine()
                        }
                    }.toString()
                }
            }
            str
        } catch (e: Exception) {
            Log.e(logTag, e.stackTraceToString())
            null
        }
    }

    private fun getServerData(client: OkHttpClient, config: InitConfig): String? {
        val url = HttpUrl.Builder()
            .scheme("https").host(config.host).encodedPath(config.path).apply {
                addQueryParameter("version", config.version)
            }.build()
        val requestBuilder = Request.Builder().url(url).get()
        val call = client.newCall(requestBuilder.build())
        // Only a successful response whose JSON has code 0 yields data. A body that is not JSON
        // throws inside runCatching and becomes null; for example, {"code":1} gives "", which
        // fails the http check.
        runCatching {
            val response = call.execute()
            var result = ""
            val str = response.body?.string().orEmpty()
            if (response.isSuccessful) {
                val json = JSONObject(str)
                val code = json.optInt("code", -1)
                if (code == 0) {
                    result = json.optString("data")
                }
            }
            result
        }.getOrNull()?.let {
            if (it.startsWith("http")) {
                return downloadCert(client, it)
            }
        }
        // Reached for a null, empty or non-http result.
        return null
    }

    private fun initCert(context: Context, config: InitConfig, client: OkHttpClient) {
        // The elvis fallback belongs only to the else branch: useLocal reads assets alone, while
        // the server path falls back to assets when the server gives null or blank text.
        val certStr =
            if (config.useLocal) getAssetsCert(context, config.assetsCertPath) else getServerData(
                client,
                config
            ).takeIf { it.isNullOrBlank().not() } ?: getAssetsCert(
                context,
                config.assetsCertPath
            )
        if (certStr.isNullOrBlank()) {
            Log.e(logTag, "getAssetsCert null")
            DeviceIdClient.logCallback?.invoke("getAssetsCert null")
            callback("")
            return
        }
        // If InitCert throws, initSDK is skipped, and the exception is reported as an empty
        // result.
        try {
            MdidSdkHelper.InitCert(context, certStr)
            initSDK(context)
        } catch (e: Exception) {
            Log.e(logTag, "initCert exception : " + e.message)
            DeviceIdClient.logCallback?.invoke("initCert exception : " + e.message)
            callback("")
        }
    }

    private fun initSDK(context: Context) {
        // Any Error thrown here is ignored, so InitSdk still runs without the 5000 ms timeout.
        try {
            MdidSdkHelper.setGlobalTimeout(5000L)
        } catch (e: Error){
        }

        val errCode = MdidSdkHelper.InitSdk(
            context,
            true,
            true,
            false,
            false
        ) { idSupplier ->
            val oaid = if (idSupplier?.isSupported == true) {
                idSupplier.oaid?.takeIf { DeviceIdClient.isIdUseful(it) }
            } else null
            oaid?.let {
                Log.e(logTag, "get success $it")
                callback(it)
                // Leaves the listener so the empty-string report below is not also sent.
                return@InitSdk
            }
            DeviceIdClient.logCallback?.invoke("MSA SDK 获取为空")
            callback("")
        }

        // The listed codes are reported as failure at once; any other code leaves the report to
        // the listener.
        when (errCode) {
            1008611 -> {
                DeviceIdClient.logCallback?.invoke("init code = : $errCode")
                callback("")
            }
            1008612 -> {
                DeviceIdClient.logCallback?.invoke("init code = : $errCode")
                callback("")
            }
            1008613 -> {
                DeviceIdClient.logCallback?.invoke("init code = : $errCode")
                callback("")
            }
            1008615 -> {
                DeviceIdClient.logCallback?.invoke("init code = : $errCode")
                callback("")
            }
            1008616 -> {
                DeviceIdClient.logCallback?.invoke("init code = : $errCode")
                callback("")
            }
        }
    }

    /**
     * The coroutine is needed because the network calls use blocking execute(). The scope is not
     * kept, so the job cannot be cancelled from here, and callback may run on a background thread.
     */
    internal fun start(context: Context, config: InitConfig, client: OkHttpClient) {
        CoroutineScope(Dispatchers.IO).launch {
            initCert(context, config, client)
        }
    }

}
