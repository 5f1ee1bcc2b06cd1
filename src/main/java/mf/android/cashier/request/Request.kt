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
     * @param urlPath   地址，以"/"开头
     * @param param     参数
     * @param typeToken data 的类型（不是外层 BaseServeInfo 的类型）
     */
    internal fun <T> getRequest(
        urlPath: String,
        param: HashMap<String, String>?,
        typeToken: TypeToken<*>,
        callback: RequestCallback<T>
    ) = MainScope().launch {
        // Building and executing the request runs on Dispatchers.IO; the callback below runs back
        // on the main thread from MainScope.
        val response: Result<BaseServeInfo<T>> = withContext(Dispatchers.IO) {
            runCatching {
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
                execute<T>(request, typeToken)
            }
        }
        dispatch(response, callback)
    }

    /**
     * 构造post请求
     *
     * @param T         接口返回的data数据类型
     * @param urlPath   路径，以"/"开头
     * @param param     参数
     * @param typeToken data 的类型（不是外层 BaseServeInfo 的类型）
     */
    internal fun <T> postRequest(
        urlPath: String,
        param: HashMap<String, String>?,
        typeToken: TypeToken<*>,
        callback: RequestCallback<T>
    ) = MainScope().launch {
        val response: Result<BaseServeInfo<T>> = withContext(Dispatchers.IO) {
            runCatching {
                val builder = HttpUrl.Builder()
                    .scheme("https")
                    .host(API)
                    .encodedPath(urlPath)
                // A null or empty map still sends an empty form body.
                val formBuilder = FormBody.Builder()
                param?.takeIf {
                    it.isNotEmpty()
                }?.forEach {
                    formBuilder.add(it.key, it.value)
                }
                val request = okhttp3.Request.Builder()
                    .url(builder.build())
                    .post(formBuilder.build())
                    .build()
                execute<T>(request, typeToken)
            }
        }
        dispatch(response, callback)
    }

    /**
     * Runs [request] and reads the body as `BaseServeInfo<data type>`. A non-2xx response becomes
     * an error info carrying the HTTP code and the body text; an empty body becomes a local error.
     * Network and parse errors are thrown (the callers turn them into a failed Result).
     */
    private fun <T> execute(request: okhttp3.Request, typeToken: TypeToken<*>): BaseServeInfo<T> {
        buildClient().newCall(request).execute().use { response: Response ->
            val body = response.body?.string()
            return when {
                body.isNullOrEmpty() -> BaseServeInfo.createError("服务器数据为空")
                response.isSuccessful -> {
                    val type = TypeToken.getParameterized(BaseServeInfo::class.java, typeToken.type).type
                    Gson().fromJson<BaseServeInfo<T>>(body, type)
                        ?: BaseServeInfo.createError("服务器数据为空")
                }
                else -> BaseServeInfo.createError(response.code, body)
            }
        }
    }

    /**
     * Success (code 0) hands over data, which may be null. Any other code is reported as
     * onFailed(-99, server message); a thrown error as onFailed(-99, its message).
     */
    private fun <T> dispatch(response: Result<BaseServeInfo<T>>, callback: RequestCallback<T>) {
        response.onSuccess {
            if (it.isSuccess()) {
                callback.onSuccess(it.data)
            } else {
                callback.onFailed(BaseServeInfo.LOCAL_ERROR_CODE, it.msg?.takeIf { msg -> msg.isNotEmpty() } ?: "未知异常")
            }
        }.onFailure {
            callback.onFailed(BaseServeInfo.LOCAL_ERROR_CODE, it.message ?: "未知异常")
        }
    }
}
