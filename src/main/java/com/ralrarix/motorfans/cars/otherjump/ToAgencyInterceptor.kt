/*
 * Catches router requests that carry a motor id and shows a loading dialog. It then fetches the
 * model's base info on an IO coroutine and, on the main thread, opens the dealer list on the
 * foreground activity or shows a toast. The companion flag requesting blocks overlapping jumps:
 * intercept sets it, and the main-thread step clears it. Requests without an id go on through
 * callback.onNext().
 */
package com.ralrarix.motorfans.cars.otherjump

import android.content.Context
import com.baidu.mapapi.model.LatLng
import com.zenderen.android.ui.dialog.LoadingProgressDialog
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.cars.MotorAgencyListActivity
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * TargetActivity: MotorAgencyListActivity
 *
 * 车型咨询经销商使用
 */
class ToAgencyInterceptor : UriInterceptor {

    companion object {
        const val KEY_MOTOR_ID = "toAgencyInterceptorRequestId"
        const val KEY_SCORE = "toAgencyInterceptorScore"

        /**
         * Lives in the companion, so all interceptor instances share it and outside code can read
         * it.
         */
        var requesting = false // 外部引用
    }

    /**
     * Set by showDialog and cleared by dismissDialog, so at most one dialog is tracked at a time.
     */
    private var progressDialog: LoadingProgressDialog? = null

    private fun dismissDialog() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        progressDialog = null
    }

    private fun requestInfo(goodId: String, score: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            val params = linkedMapOf<String, String>()

            val bizEntity = BusinessLocationManager.SingleHolder.instance.carportBusiness
            // The city name wins over the province name, and the value is empty when both are
            // null.
            params["areaName"] = bizEntity.cityName ?: bizEntity.provinceName ?: ""
            params["publicityType"] = if (bizEntity.cityName.isNullOrBlank()) "2" else "1" // 1：有城市名|2：无城市名
            bizEntity.provinceName?.takeIf { it.isNotBlank() }?.let {
                params["provinceName"] = it
            }

            // 发送登录ID
            IUserInfoHolder.userInfo.let {
                if (it.uid > 0) {
                    params["autherid"] = it.uid.toString()
                }
            }

            // 省份 ID
            bizEntity.provinceCode?.takeIf { it.isNotBlank() }?.let {
                params["provinceCode"] = it
            }

            // A thrown exception or an unsuccessful response both give null, which leads to the
            // toast branch. blockingSingle waits on the IO thread.
            val info = runCatching {
                CarportApiManager.getApi().getMotorBaseInfo(goodId, params).blockingSingle()
                        .takeIf { it.isSuccess }?.value
            }.getOrNull()

            withContext(Dispatchers.Main) {
                // The dialog is dismissed before the activity check, so it closes even when no
                // navigation follows.
                dismissDialog()

                // With no foreground activity, the flag is reset and nothing opens.
                val activity = MainApplication.currentFrontendActivity?.get() ?: run {
                    requesting = false
                    return@withContext
                }

                // Info with no agency is handled the same way as a failed request.
                val carDetailEntity = info?.takeIf { it.hasAgency() }

                if (carDetailEntity != null) {
                    if (!score.isNullOrBlank()) {
                        carDetailEntity.score = score
                    }

                    carDetailEntity.discount = "" // 不传入优惠信息
                    // The first car is passed as the target, or null when carList is null or
                    // empty.
                    val targetCar = carDetailEntity.carList?.firstOrNull()

                    MotorAgencyListActivity.actionStartForMotorDetail(
                        activity, carDetailEntity, targetCar, 0,
                        bizEntity.provinceName, bizEntity.cityName,
                        LatLng(bizEntity.latitude, bizEntity.longitude),
                        ""
                    )
                } else {
                    CenterToast.showToast("无法获取车辆信息！")
                }

                requesting = false
            }
        }
    }

    override fun intercept(request: UriRequest, callback: UriCallback) {
        // While a jump is in flight, a new request is neither forwarded nor completed.
        if (!requesting) {
            // A blank id counts as absent, so the request passes through.
            val motorId = request.uri.getQueryParameter(KEY_MOTOR_ID).takeIf { !it.isNullOrBlank() }
            if (motorId != null) {
                // The flag is set before the dialog and launch so that calls made in between are
                // blocked.
                requesting = true

                // 显示Dialog，需要在主线程
                showDialog(request.context)

                // callback is never called for this request, because requestInfo does the
                // navigation itself.
                requestInfo(motorId, request.uri.getQueryParameter(KEY_SCORE))

                // 不在这里直接进行Callback，请求到车辆信息后直接跳转
                return
            }
            callback.onNext()
        }
    }

    private fun showDialog(context: Context) {
        // Any earlier dialog is closed first, so it is not left orphaned.
        dismissDialog()

        progressDialog = LoadingProgressDialog(context, "正在跳转...", false).apply {
            // Tapping outside cannot close the dialog while the lookup runs.
            setCanceledOnTouchOutside(false)
        }
        progressDialog?.show()
    }
}
