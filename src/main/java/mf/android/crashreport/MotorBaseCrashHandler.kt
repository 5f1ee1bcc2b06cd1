/*
 * Eager singleton that holds the app, config and HTTP client for crash reporting; initHandler must
 * run before application is read, since it is lateinit.
 */
package mf.android.crashreport

import android.app.Application
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

@Keep
class MotorBaseCrashHandler private constructor() {
    companion object {
        private val instance = MotorBaseCrashHandler()
        @JvmStatic
        fun getInstance() = instance
    }
    /**
     * Set when the singleton is created; FileNameHandler measures use duration from it.
     */
    internal val createTime = System.currentTimeMillis()
    internal lateinit var application: Application
    private var config: CrashConfig = CrashConfig()
    internal var okHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .build()

    fun initHandler(
        app: Application,
        config: CrashConfig,
        okHttpClient: OkHttpClient?
    ) {
        this.application = app
        // Config is populated before initHandlerInIO runs, and a null client keeps the
        // 30-second-connect default.
        config.save()
        this.config = config
        okHttpClient?.let { this.okHttpClient = it }
        MotorCrashHandler.instance.initHandlerInIO()
    }

    fun updateUid(uid: String){
        config.uid = uid
        config.save()
    }
}
