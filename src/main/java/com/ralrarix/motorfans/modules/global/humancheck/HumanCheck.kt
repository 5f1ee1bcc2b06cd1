package com.ralrarix.motorfans.modules.global.humancheck

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.humancheck.HumanCheckParam
import com.zenderen.android.humancheck.SlideType
import com.zenderen.android.log.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import retrofit2.Call
import retrofit2.Invocation
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The slide check ("1"). Its captcha SDK is not part of this build: the check is a plain stand-in
 * that always ends in [Callback.onFail], so a request that needs it keeps its original answer.
 */
class HumanCheckFacade {
    abstract class Callback {
        abstract fun onSuc(params: HumanCheckParam)

        abstract fun onFail(code: Int, msg: String?)
    }
}

/**
 * The third-party captcha ("2"); stand-in like [HumanCheckFacade]: it always fails.
 */
class HumanCheckByNetEaseFacade {
    abstract class CustomCallback {
        abstract fun onSuc(token: String?)

        abstract fun onFail(code: Int, errMsg: String?)
    }
}

/** Code reported when no captcha service is available. */
const val HUMAN_CHECK_UNAVAILABLE = -1

fun withHumanCheck(act: FragmentActivity, callback: HumanCheckFacade.Callback) {
    callback.onFail(HUMAN_CHECK_UNAVAILABLE, "human check unavailable")
}

fun withHumanCheckByThirdParty(act: FragmentActivity, callback: HumanCheckByNetEaseFacade.CustomCallback) {
    callback.onFail(HUMAN_CHECK_UNAVAILABLE, "human check unavailable")
}

/**
 * Shows the check of [type] and reports its outcome to [callback].
 */
object HumanCheckDialog {
    fun show(activity: FragmentActivity, @SlideType type: String, callback: CheckSuccess) {
        if ("2" == type) {
            withHumanCheckByThirdParty(activity, object : HumanCheckByNetEaseFacade.CustomCallback() {
                override fun onSuc(token: String?) {
                    if (token == null) callback.onFailed()
                    else callback.success(HumanCheckParam(netEaseToken = token, slideType = "2"))
                }

                override fun onFail(code: Int, errMsg: String?) = callback.onFailed()
            })
        } else {
            withHumanCheck(activity, object : HumanCheckFacade.Callback() {
                override fun onSuc(params: HumanCheckParam) = callback.success(params)

                override fun onFail(code: Int, msg: String?) = callback.onFailed()
            })
        }
    }
}

/** Sends the request of [oldCall] again with the passed slide check's values. */
suspend fun onSlideVerifySuccess(oldCall: Call<*>, param: HumanCheckParam, r: (Result<*>?) -> Unit) {
    val fields = Gson().toJsonTree(param) as JsonObject
    resend(oldCall, fields.entrySet().filter { !it.value.isJsonNull }.associate { it.key to it.value.asString }, r)
}

/** Sends the request of [oldCall] again with the passed real-person check's certifyId. */
suspend fun onRealPersonSuccess(oldCall: Call<*>, certifyId: String, r: (Result<*>?) -> Unit) {
    resend(oldCall, mapOf("certifyId" to certifyId), r)
}

/**
 * Adds [fields] to the request (form fields of a form body, else query parameters), sends it and
 * hands [r] the answer read as the API method's result type; null when it fails.
 */
private suspend fun resend(oldCall: Call<*>, fields: Map<String, String>, r: (Result<*>?) -> Unit) {
    val result = withContext(Dispatchers.IO) {
        try {
            val old = oldCall.request()
            val builder: Request.Builder = old.newBuilder()
            val body = old.body
            if (body is FormBody) {
                val form = FormBody.Builder()
                for (i in 0 until body.size) form.addEncoded(body.encodedName(i), body.encodedValue(i))
                fields.forEach { (k, v) -> form.add(k, v) }
                builder.method(old.method, form.build())
            } else {
                val url = old.url.newBuilder()
                fields.forEach { (k, v) -> url.addQueryParameter(k, v) }
                builder.url(url.build())
            }
            RetrofitClient.getClient().newCall(builder.build()).execute().use { response ->
                val text = response.body?.string() ?: return@use null
                Gson().fromJson<Result<*>>(text, resultType(old))
            }
        } catch (e: Exception) {
            L.e(e)
            null
        }
    }
    r.invoke(result)
}

/** The Result type that the API method of [request] answers with (its return type's argument). */
private fun resultType(request: Request): Type {
    val method = request.tag(Invocation::class.java)?.method() ?: return Result::class.java
    val returnType = method.genericReturnType
    if (returnType is ParameterizedType) {
        val arg = returnType.actualTypeArguments.firstOrNull()
        if (arg is ParameterizedType && arg.rawType == Result::class.java) return arg
    }
    return Result::class.java
}
