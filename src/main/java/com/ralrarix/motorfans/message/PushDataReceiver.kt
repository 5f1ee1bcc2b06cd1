/*
 * Receives push tokens and reports each token to the account API after a two-second delay. The
 * report also carries the channel, OAID, Android ID, GPS state and city. The OAID is cached in the
 * companion: while it is unset, a token first triggers a UMConfigure OAID lookup; once it is
 * cached, tokens post directly. Each post cancels the previous pending job, so only the latest
 * token within the delay is reported. A stored flag that defaults to 1 is sent as the code and set
 * to 0 after a successful report that sent 1.
 */
package com.ralrarix.motorfans.message

import android.content.Context
import android.text.TextUtils
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.google.gson.JsonObject
import com.fenrovio.motorpush.MotorPushClient
import com.fenrovio.motorpush.MotorPushReceiver
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.utils.KEY_FIRST_APP_REPORT
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager
import com.milero.log.util.MemoryUtil
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PushDataReceiver : MotorPushReceiver() {
    companion object {
        /**
         * Stays null until a non-blank OAID arrives, so every token keeps re-querying the SDK
         * while lookups return blank.
         */
        private var oaid: String? = null
        private var postJob: Job? = null
        /**
         * Stores only a non-blank OAID but always posts, so a failed lookup still reports, with a
         * null OAID.
         */
        fun onOaidFetched(token: String, oaid: String?) {
            L.d("PushDataReceiver", "um oaId = $oaid")
            if (oaid != null && !oaid.isBlank()) {
                this.oaid = oaid
            }
            post(token)
        }

        /**
         * Tokens arriving at 0 s and 1 s: the first job is cancelled during its delay, and only
         * the second is reported, at about 3 s.
         */
        fun post(token: String) {
            cancelPendingJob()
            // MainScope runs on the main dispatcher; the request itself is moved to IO by
            // applyFlowableIo.
            postJob = MainScope().launch {
                // 延时上报
                delay(2 * 1000)
                val isGps = if (LocationChecker.hasGPS(MainApplication.getInstance())) "1" else "0"
                // The city comes from the cached location only when location permission is
                // granted; otherwise an empty string is sent.
                val address = if (LocationChecker.hasLocationPermission(MainApplication.getInstance())) {
                    LocationManager.getInstance().locationCache.cityName
                } else {
                    ""
                }
                reportFirstAppInfo(token, address, isGps)
            }
        }

        /**
         * Drops the reference only once the job has completed, so an active job can still be
         * cancelled by cancelPendingJob.
         */
        fun clearCompletedJob() {
            if (postJob?.isCompleted == true) {
                postJob = null
            }
        }

        fun updatePushToken(token: String) {
            // Devices with a fake device ID never report.
            if (MemoryUtil.isFakeDeviceId()) {
                return
            }
            if (oaid == null) {
                UMConfigure.getOaid(MainApplication.getInstance()) { oaid ->
                    onOaidFetched(token, oaid)
                }
            } else {
                post(token)
            }
        }

        /**
         * Cancels only an active job and keeps the reference either way.
         */
        fun cancelPendingJob() {
            postJob?.apply {
                if (!isCancelled && !isCompleted) {
                    cancel()
                }
            }
        }

        fun reportFirstAppInfo(token: String, city: String, isLocationOpen: String) {
            // When nothing is stored yet, the code defaults to 1.
            MainApplication.getInstance().dataStoreGet(
                KEY_FIRST_APP_REPORT,
                1
            ) { code ->
                val androidId = MemoryUtil.getAndroidId(MainApplication.getInstance())
                val info = IUserInfoHolder.userInfo
                // uid is sent empty whenever the stored user token is empty.
                val uid = if (TextUtils.isEmpty(info.token)) "" else info.uid.toString()
                AccountApi.Manager.getApi().postInfoForTestAndPush(
                    uid,
                    token,
                    MotorPushClient.channel,
                    if (oaid.isNullOrBlank()) null else oaid,
                    if (androidId.isBlank()) null else androidId,
                    isLocationOpen,
                    city,
                    code.toString()
                )
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribe(object : CommonRetrofitSubscriber<JsonObject>() {
                        override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                            return true
                        }

                        // The stored code is not changed on failure, so the next report still
                        // sends 1.
                        override fun onFailure(t: RetrofitException?) {
                            super.onFailure(t)

                            clearCompletedJob()
                        }

                        override fun onSuccess(data: JsonObject) {
                            // The flag is cleared only after a successful report that sent 1.
                            if (code == 1) {
                                dataStoreEdit(
                                    MainApplication.getInstance(),
                                    KEY_FIRST_APP_REPORT,
                                    0
                                )
                            }

                            clearCompletedJob()
                        }
                    })
            }
        }
    }

    private val tag = "PushDataReceiver"

    /**
     * This is the entry point from the push SDK; the context argument is not used.
     */
    override fun onToken(context: Context?, token: String) {
        L.d(tag, "get token = $token")
        updatePushToken(token)
    }

}
