/*
 * Signs outgoing requests. Every request gets timestamp and deviceId headers. GET requests, and
 * POST requests with form or empty bodies, also get an uppercased MD5 sign header and a wToken
 * header from TigerTallyAPI.vmpSign. intercept seeds one TreeMap with timestamp and deviceId, the
 * collect helpers add query and form values, and computeSign walks that map in key order. The
 * secret wrapped around the parameters is decrypted once in init, using an AES key kept in the
 * keystore.
 */
package com.ralrarix.motorfans.http.interceptor

import android.text.TextUtils
import com.aliyun.TigerTally.TigerTallyAPI
import com.zenderen.android.log.L
import com.zenderen.android.util.EncryptHelper
import com.zenderen.android.util.Md5
import com.zenderen.secret.Secret
import com.ralrarix.motorfans.MainApplication
import com.milero.log.util.MemoryUtil
import java.io.IOException
import java.util.Locale
import java.util.TreeMap
import javax.crypto.SecretKey
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class SignHeaderInterceptor : Interceptor {
    /**
     * Keys skipped when building the sign string. deviceId is listed here, so even though
     * intercept puts it in the map, it never enters the signature.
     */
    private val excludedParams = listOf("action", "sign", "file", "deviceId")
    /**
     * signGetRequest adds neither sign nor wToken for any URL that contains this host.
     */
    private val signSkipHost = "res.service.example"
    private val logTag = "SignHeaderInterceptor"
    private val signHeaderName = "sign"
    private val tokenHeaderName = "wToken"
    private val timestampHeaderName = "timestamp"
    private val deviceIdHeaderName = "deviceId"
    private val vmpMode = 1
    /**
     * Set once in init from decryptSignSecret, or set to an empty string when that returns null.
     */
    private val signSecret: String

    /**
     * Writes the body into a buffer and reads it as UTF-8. A null body or an IOException yields an
     * empty string, which intercept treats as an empty body.
     */
    private fun readBodyString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            if (request != null) {
                request.writeTo(buffer)
                buffer.readUtf8()
            } else {
                ""
            }
        } catch (e: IOException) {
            L.e(e)
            ""
        }
    }

    /**
     * Serves GET requests and POST requests whose body reads empty. Only query parameters are
     * signed here, and vmpSign gets null data. If vmpSign fails, the error is logged and wToken is
     * left out, but the sign header stays.
     */
    private fun signGetRequest(
        originalRequest: Request,
        params: TreeMap<String, String>,
        requestNew: Request.Builder
    ) {
        val url = originalRequest.url.toUrl().toString()
        if (!url.contains(signSkipHost)) {
            collectQueryParams(originalRequest, params)
            val sh: String = computeSign(params)
            requestNew.addHeader(signHeaderName, sh)
            try {
                val op = TigerTallyAPI.vmpSign(vmpMode, null)
                requestNew.addHeader(tokenHeaderName, op)
            } catch (exception: Exception) {
                L.e(exception)
            }
        }
    }

    /**
     * Unlike the GET path, this has no host skip. Form fields are added after query parameters, so
     * a form field replaces a same-named query value. vmpSign receives the raw body bytes.
     */
    private fun signFormRequest(
        originalBody: RequestBody,
        originalRequest: Request,
        params: TreeMap<String, String>,
        requestNew: Request.Builder
    ) {
        collectQueryParams(originalRequest, params)
        collectFormParams(originalBody as FormBody, params)
        val sv = computeSign(params)
        try {
            val op = TigerTallyAPI.vmpSign(vmpMode, readBodyBytes(originalBody))
            requestNew.addHeader(tokenHeaderName, op)
        } catch (exception: Exception) {
            L.e(exception)
        }
        requestNew.addHeader(signHeaderName, sv)
    }

    private fun collectFormParams(body: FormBody, params: TreeMap<String, String>) {
        for (i in 0 until body.size) {
            var key = body.name(i)
            if (!TextUtils.isEmpty(key)) {
                var `val` = body.value(i)
                // Values longer than 50 characters are left out of the signature altogether, as
                // are fields with empty names.
                if (`val`.length > 50) continue
                params[key] = `val`
            }
        }
    }

    private fun collectQueryParams(originalRequest: Request, params: TreeMap<String, String>) {
        val url = originalRequest.url
        for (key in url.queryParameterNames) {
            if (!TextUtils.isEmpty(key)) {
                var val0 = url.queryParameter(key)
                // A missing or empty query value is still signed as the bare key, so ?a=&b=2
                // contributes a and then b2.
                if (val0 == null || val0.isEmpty()) {
                    val0 = ""
                    params[key] = val0
                    continue
                }
                if (val0.length > 50) continue
                params[key] = val0
            }
        }
    }

    /**
     * For secret S and params b=2, a=1, timestamp=100, the hashed string is S a1 b2 timestamp100 S
     * with no spaces, and its MD5 result is uppercased to make the sign.
     */
    private fun computeSign(params: TreeMap<String, String>): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(signSecret)
        for (key in params.navigableKeySet()) {
            if (key == null || key.isBlank() || excludedParams.contains(key)) continue
            stringBuilder.append(key).append(params[key])
        }
        stringBuilder.append(signSecret)
        // log only the parameters, never the sign secret around them
        L.d(logTag, "paramStr-->${stringBuilder.substring(signSecret.length, stringBuilder.length - signSecret.length)}")
        val sign: String = Md5.calculateMD5(stringBuilder.toString()).uppercase(Locale.getDefault())
        L.d(logTag, "sign-->$sign")
        return sign
    }

    /**
     * Returns null on any failure, and vmpSign is then called with null data, as on the GET path.
     */
    private fun readBodyBytes(requestBody: RequestBody): ByteArray? {
        return try {
            val ro = Buffer()
            requestBody.writeTo(ro)
            ro.readByteArray()
        } catch (exception: Exception) {
            L.e(exception)
            null
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestNew = originalRequest.newBuilder()
        // The same timestamp string goes into both the header and the signed map, so the two
        // always agree.
        val timestamp = System.currentTimeMillis().toString()
        requestNew.addHeader(timestampHeaderName, timestamp)
        val params: TreeMap<String, String> = TreeMap()
        params[timestampHeaderName] = timestamp
        val deviceId = MemoryUtil.getDeviceId(MainApplication.getInstance())
        requestNew.addHeader(deviceIdHeaderName, deviceId)
        params[deviceIdHeaderName] = deviceId
        val originalBody = originalRequest.body
        // Only GET and POST are signed; other methods carry just the timestamp and deviceId
        // headers. A GET with a body, a multipart POST and a non-empty non-form POST are also sent
        // unsigned.
        when (originalRequest.method) {
            "GET" -> if (originalBody == null) signGetRequest(originalRequest, params, requestNew)
            "POST" -> {
                if (originalBody != null) {
                    if (originalBody is FormBody) {
                        signFormRequest(originalBody, originalRequest, params, requestNew)
                    } else if (originalBody !is MultipartBody && TextUtils.isEmpty(
                            readBodyString(
                                originalBody
                            )
                        )
                    ) signGetRequest(originalRequest, params, requestNew)
                }
            }
        }
        return chain.proceed(requestNew.build())
    }

    init {
        // The keystore alias comes from the package name, with a fixed fallback name when hashing
        // returns null. If no key is stored yet, one is built from Secret.getSecretKey and saved,
        // so later runs load it instead.
        val keyName = EncryptHelper.hashKeyName(MainApplication.getInstance().packageName) ?: "limit"
        val key = EncryptHelper.loadKeyFromKeystore(keyName, null, null)
            ?: EncryptHelper.AesHelper.getKey(Secret.getSecretKey()).apply {
                EncryptHelper.saveKeyInKeystore(null, null, keyName, this)
            }
        signSecret = decryptSignSecret(key) ?: ""
    }

    /**
     * Any decryption error is logged and yields null.
     */
    private fun decryptSignSecret(key: SecretKey): String? {
        return try {
            EncryptHelper.AesHelper.decrypt(Secret.getHttpSignSecret(), key)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
            null
        }
    }
}
