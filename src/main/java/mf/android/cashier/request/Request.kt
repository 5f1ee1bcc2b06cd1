package mf.android.cashier.request

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * 网络请求
 */
object Request {

    var API = "api.cashier.example"

    var client = OkHttpClient()

    /**
     * newBuilder() shares the connection pool and dispatcher of client, so settings changed on
     * client apply to later requests.
     */
    fun buildClient(): OkHttpClient {
        return client.newBuilder().build()
    }

    /**
     * 构造get请求
     *
     * @param T         接口返回的data数据类型
     * @param urlPath   地址
     * @param param     参数
     */
    internal fun <T> getRequest(
        urlPath: String,
        param: HashMap<String, String>?,
        typeToken: TypeToken<*>,
        callback: RequestCallback<T>
    ) = MainScope().launch {
        // Building and executing the request runs on Dispatchers.IO; the callback below runs back
        // on the main thread from MainScope.
        val response: Result<BaseServeInfo> = withContext(Dispatchers.IO) {
            // urlPath must start with "/", or encodedPath throws here, outside runCatching, so it
            // never reaches onFailed.
            val httpBuilder = HttpUrl.Builder()
                .scheme("https")
                .host(API)
                .encodedPath(urlPath)
            param?.takeIf {
                it.isNotEmpty()
            }?.forEach {
                httpBuilder.addQueryParameter(it.key, it.value)
            }
            val request = okhttp3.Request.Builder()
                .url(httpBuilder.build())
                .get()
                .build()
            val call = buildClient().newCall(request)
            // Network errors and a failed cast to BaseServeInfo end up as a failed Result,
            // reported as onFailed(-99, ...).
            runCatching {
                val response: Response = call.execute()
                // A non-2xx response with a body still yields a BaseServeInfo carrying the HTTP
                // code, so it goes through the isSuccess check, not onFailure.
                response.body?.string()?.let {
                    if (response.isSuccessful) {
                        Gson().fromJson(it, typeToken.type) as BaseServeInfo
                    } else {
                        BaseServeInfo.createError(response.code, it)
                    }
                }
                    ?: BaseServeInfo.createError("服务器数据为空")
            }
        }
        response.onSuccess {
            if (it?.isSuccess == false) {
                callback.onFailed(-99, response.exceptionOrNull()?.message ?: "未知异常")
            } else {
                callback.onSuccess(it?.getData())
            }
        }.onFailure {
            callback.onFailed(-99, response.exceptionOrNull()?.message ?: "未知异常")
        }
    }

    /**
     * 构造post请求
     *
     * @param T         接口返回的data数据类型
     * @param urlPath   路径
     * @param param     参数
     */
    internal fun <T> postRequest(
        urlPath: String,
        param: HashMap<String, String>?,
        typeToken: TypeToken<*>,
        callback: RequestCallback<T>
    ) = MainScope().launch {
        val response: Result<BaseServeInfo> = withContext(Dispatchers.IO) {
            val builder = HttpUrl.Builder()
                .scheme("https")
                .host(API)
                .encodedPath(urlPath)
            // A null or empty map still sends an empty form body.
            val params2 = FormBody.Builder()
            param?.takeIf {
                it.isNotEmpty()
            }?.forEach {
                params2.add(it.key, it.value ?: "")
            }
            val request = okhttp3.Request.Builder()
                .url(builder.build())
                .post(params2.build())
                .build()
            val call = buildClient().newCall(request)
            runCatching {
                val response: Response = call.execute()
                response.body?.string()?.let {
                    if (response.isSuccessful) {
                        Gson().fromJson(it, typeToken.type) as BaseServeInfo
                    } else {
                        BaseServeInfo.createError(response.code, it)
                    }
                }
                    ?: BaseServeInfo.createError("服务器数据为空")
            }
        }
        // Same result handling as getRequest.
        response.onSuccess {
            if (it?.isSuccess == false) {
                callback.onFailed(-99, response.exceptionOrNull()?.message ?: "未知异常")
            } else {
                callback.onSuccess(it?.getData())
            }
        }.onFailure {
            callback.onFailed(-99, response.exceptionOrNull()?.message ?: "未知异常")
        }
    }
}
