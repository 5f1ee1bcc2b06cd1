package com.ralrarix.motorfans.home

import android.text.TextUtils
import android.util.Pair
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.NotificationUtil
import com.zenderen.android.util.RxDisposableHelper
import com.fenrovio.base.openapp.OpenAppData
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.goods.GoodsApi
import com.ralrarix.motorfans.cars.grade.KtScoreCommitActivity
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.PayUtil
import com.ralrarix.motorfans.home.web.WebDriveTestManager
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.wxutil.PayEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

@Keep
open class AndroidWebInterface(val webBase: WebBaseInterface) : LifecycleEventObserver {

    internal val tag = AndroidWebInterface::class.java.simpleName

    private var watchResumeAndPause = false

    internal val mDisposableHelper =
        RxDisposableHelper()

    internal var tagChangeStatusBarColorMap: Pair<Boolean, Boolean>? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                //跳转系统定位设置 - 重新判断定位状态
                if (WebDriveTestManager.isClickFromJumpToLocationSetting) {
                    val hasGPSAndLocationPermission =
                        LocationChecker.hasGPSAndLocationPermission(webBase.ownerContext)

                    val obj = JSONObject()
                    obj.put("enable", if (hasGPSAndLocationPermission) 1 else 0)
                    evaluateJavascript("javascript:bridge.jumpToLocationSettingCallback('${obj}')")

                    if (hasGPSAndLocationPermission) {
                        WebDriveTestManager.isClickFromJumpToLocationSetting = false
                    }
                }

                //改变状态栏颜色
                tagChangeStatusBarColorMap?.let {
                    if (it.first) {
                        webBase.appCompatActivity?.let { activity ->
                            MImmersionBar.resume(
                                activity,
                                webBase.toolBar,
                                it.second
                            )
                        }
                    }
                }

                //watchInOutCallback
                if (watchResumeAndPause) {
                    evaluateJavascript("javascript:bridge.watchInOutCallback('1')")
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                //watchInOutCallback
                if (watchResumeAndPause) {
                    evaluateJavascript("javascript:bridge.watchInOutCallback('0')")
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                cancelJob()
                mDisposableHelper.dispose()
                source.lifecycle.removeObserver(this)
                EventBus.getDefault().unregister(this)
            }

            else -> {
            }
        }
    }


    @JavascriptInterface
    fun open(url: String, title: String?) {

        L.d(tag, "open === $url")

        webBase.lifecycleScope?.launch {
            openPageAction(url, this@AndroidWebInterface, title)
        }
    }


    /**
     * 车辆评分
     * @param data json object
     * <pre>
     * {
     *     "id": "商品ID",
     *     "carId": "车ID"
     * }
     * </pre>
     */
    @JavascriptInterface
    fun openCarScore(data: String?) {
        if (data == null) {
            return
        }

        val userInfo = IUserInfoHolder.userInfo
        if (userInfo.uid == 0) {
            return
        }

        try {
            val obj = JSONObject(data)
            //商品ID
            val goodsId = obj.optString("id")
            val carId = obj.optString("carId")

            GoodsApi.Factory.getApi()
                .getMotorCertStatue("" + userInfo.uid, goodsId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(s: String?) {
                        super.onSuccess(s)
                        if ("1" == s) {
                            //已认证，进入评分页面
                            webBase.appCompatActivity?.run {
                                KtScoreCommitActivity.Starter.startForResult(
                                    this,
                                    goodsId,
                                    carId,
                                    0
                                )
                            }
                        } else {
                            //未认证
                            CommonDialog.newBuilder(webBase.ownerContext)
                                .content(webBase.ownerContext.getString(R.string.hint_score_car_author))
                                .positive(
                                    webBase.ownerContext.getString(R.string.go_car_author),
                                    goCarAuthorDialogAction(goodsId, this@AndroidWebInterface)
                                )
                                .build()
                                .showDialog()
                        }
                    }

                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return true
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        //未认证
                        CommonDialog.newBuilder(webBase.ownerContext)
                            .content(webBase.ownerContext.getString(R.string.hint_score_car_author))
                            .positive(
                                webBase.ownerContext.getString(R.string.go_car_author),
                                goCarAuthorDialogFailureAction(
                                    goodsId,
                                    this@AndroidWebInterface,
                                    e
                                )
                            )
                            .build()
                            .showDialog()
                    }
                }).run {
                    mDisposableHelper.addDisposable(this)
                }
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * 打开车型对应的车图池的指定图片
     *
     * @param data json格式
     * <pre>
     * {
     *     "goodId": "商品ID",
     *     "carId": "车ID",
     * }
     * </pre>
     */
    @JavascriptInterface
    fun openMotorStylePhotosPage(data: String?) {
        try {
            val dataObj = JSONObject(data?:"")
            val goodId = dataObj.getString("goodId")
            val carId = dataObj.getString("carId")
            val carName = dataObj.getString("carName")
            MotorPhotosPagerActivity.actionStartForStyle(
                webBase.ownerContext, Integer.valueOf(goodId),
                Integer.valueOf(carId), carName
            )
        } catch (ex: Exception) {
            L.e(ex)
        }
    }

    @JavascriptInterface
    fun openNewShareLayer(type: String?) {

        L.i(tag, "openShareLayer")

        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                newShareLayerOnMain(this@AndroidWebInterface, type)
            }
        }
    }

    @JavascriptInterface
    fun openNotice() {
        NotificationUtil.startNotificationSwitchActivity(webBase.ownerContext)
        MotorLogManager.track("A_ERSC0368003225")
        webBase.is2Notification = true
    }

    @JavascriptInterface
    fun openOtherAppUrlRouter(jsonStr: String) {

        L.d(tag, "openOtherAppUrlRouter = $jsonStr")

        try {
            val openAppData: OpenAppData = GsonUtil.fromJson(jsonStr, OpenAppData::class.java)
            webBase.lifecycleScope?.launch {
                webBase.ownerLifecycle?.run {
                    withContext(Dispatchers.Main) {
                        openOtherAppOnMain(openAppData, this@AndroidWebInterface, this@run)
                    }
                }
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    @JavascriptInterface
    fun openShareLayer(id: String?) {

        L.i(tag, "openShareLayer  id = $id")

        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                shareLayerOnMain(this@AndroidWebInterface)
            }
        }
    }

    @JavascriptInterface
    fun pay(data: String) {

        L.i(tag, "pay data: $data")

        try {
            val obj = JSONObject(data)

            val method = obj.optString("method")
            val uid = obj.optString("uid")
            val orderNumber = obj.optString("orderNumber")

            val hbno = obj.optString("hbNum")

            if (TextUtils.isEmpty(orderNumber)) {

                val pe = PayEvent().apply {
                    payResult = 1000
                    infoType = "缺少订单号"
                }
                webBase.lifecycleScope?.launch {
                    withContext(Dispatchers.Main) {
                        payEventOnMain(this@AndroidWebInterface, pe)
                    }
                }

                return
            }

            webBase.appCompatActivity?.run {
                when (method) {
                    "WXPay" -> {
                        PayUtil.doWxPay(orderNumber, uid)
                    }
                    "AliPay" -> {
                        PayUtil.doAliPay(this, orderNumber, uid, hbno)
                    }
                    "ShouQianBa" -> {
                        PayUtil.doSQBPay(this, orderNumber, uid, hbno)
                    }
                    else -> {
                        CenterToast.showToast("不支持的支付方式！")
                    }
                }
            }

        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
            CenterToast.showToast("支付参数异常！")
        }
    }
}
