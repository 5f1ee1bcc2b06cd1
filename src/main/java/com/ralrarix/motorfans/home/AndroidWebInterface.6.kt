package com.ralrarix.motorfans.home

import android.app.Activity
import android.content.Context
import android.os.Vibrator
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.GsonUtil
import com.fenrovio.aliverify.AliVerify
import com.fenrovio.aliverify.CheckAliVerifyCallback
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.price.AskMobileEntity
import com.ralrarix.motorfans.cars.price.AskPriceManager
import com.ralrarix.motorfans.common.utils.AppManager
import com.ralrarix.motorfans.common.utils.PhoneUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.h5.HWebUtil
import com.ralrarix.motorfans.home.web.DriveListResultDto
import com.ralrarix.motorfans.home.web.WebDriveTestManager
import com.ralrarix.motorfans.home.web.WebVerifyResultDto
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.milero.log.util.MemoryUtil
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

@Keep
open class AndroidWebInterface internal constructor(
    private val webBase: WebBaseInterface,
    private val tag: String,
    val askPrice: AskPriceManager
) : LifecycleEventObserver {

    companion object {
        const val TAG = "AndroidWebInterface"
    }

    /**
     * 获取考驾照的广告条和驾照科目数据
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun drivetest_getAdAndBuinessData(jsonStr: String) {
        val json = JSONObject(jsonStr)
        val hostActivity = webBase.appCompatActivity
        if (hostActivity !is LifecycleOwner) {
            return
        }
        WebDriveTestManager.requestDriveTestList(hostActivity, json, object : WebDriveTestManager.DriveTestWebCallBack {
            override fun callBackList(dto: DriveListResultDto) {
                val resultJSON = GsonUtil.toJson(dto)

                val result = HWebUtil.replaceSpecial(resultJSON!!)
                L.d(TAG, "drivetest_getAdAndBuinessData = $result")
                this@AndroidWebInterface.evaluateJavascript("javascript:bridge.drivetestGetAdAndBuinessDataCallback('$result')")
            }

            override fun callBackVerifyResult(webVerifyResultDto: WebVerifyResultDto) {

            }
        })
    }

    /**
     * 获取考驾照banner url
     */
    @JavascriptInterface
    fun drivetest_getAdBanner(jsonStr: String) {
        webBase.lifecycleScope?.launch {
            drivetestGetAdBannerTask(jsonStr)
        }
    }

    /**
     * 考驾照微信+客服
     */
    @JavascriptInterface
    fun drivetest_wechat_and_call(jsonStr: String) {
        val hostActivity: Activity = webBase.appCompatActivity ?: return
        // 切换到主线程启动微信和拨号
        hostActivity.runOnUiThread {
            val json = JSONObject(jsonStr)
            if (json.has(Keys.KEY_WECHAT_ID)) {
                check(TextUtils.isEmpty(json.optString(Keys.KEY_WECHAT_ID))) { "testing wechat_id is null" }
                // 进入微信界面之前，隐藏底部tab栏
                BusControlCenter.post(BusControlCenter.TAG_2_HOME, BusControlCenter.KEY_2_VISIBILITY_GONE)
                HWebUtil.launchWechatWithCheck(webBase.appCompatActivity, json.optString(Keys.KEY_WECHAT_ID, ""))
            }

            check(!(!json.has(Keys.KEY_PHONE) || TextUtils.isEmpty(json.optString(Keys.KEY_PHONE)))) { "testing drivetest phone is null" }
            val num = json.optString(Keys.KEY_PHONE, "")
            HWebUtil.launchPhone(webBase.appCompatActivity, num)
        }
    }

    fun evaluateJavascript(javascript: String) {
        L.d(tag, "evaluateJavascript = $javascript")
        webBase.webView?.evaluateJavascript(javascript, null)
    }

    /**
     * 内外跳转通用的分享入口.
     *
     * {*
     * "title": "标题",
     * "content": "内容",
     * "url": "跳转地址",
     * "share_platform_type": "分享平台 1 微信 2 朋友圈 3 新浪微博 4 QQ 5 Qzone"
     * }
     */
    @JavascriptInterface
    fun exterorCommandShare(str: String?) {
        L.d(tag, "============= exterorCommandShare: $str")
        try {
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    exterorCommandShareTask(str)
                }
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    private fun exterorCommandShareTask(str: String?) {
        if (isWindowNotOwnerShip()) return
        if (!Keeper.me().isLogin) return
        val shareObj = JSONObject(str)
        // 分享类型
        val shareType = shareObj.optString("share_platform_type")
        var platForm: SHARE_MEDIA? = null
        when (shareType) {
            "1" -> platForm = SHARE_MEDIA.WECHAT          // 微信好友
            "2" -> platForm = SHARE_MEDIA.WEIXIN_CIRCLE // 微信朋友圈
            "3" -> platForm = SHARE_MEDIA.SINA              // 新浪微博
            "4" -> platForm = SHARE_MEDIA.QQ                  // QQ
            "5" -> platForm = SHARE_MEDIA.QZONE
            else -> CenterToast.showPlainCenterToast("not add share type = $shareType")
        }

        if (platForm != null) {
            CommonUtil.showLoadingDialog(webBase.ownerContext)
            BusControlCenter.getCommonService().shareMedia(platForm,
                object : ShareOperateCallback<HashMap<String, String>?> {

                    override fun onSuccess(data: HashMap<String, String>?) {
                        CenterToast.showPlainCenterToast("分享成功")
                        CommonUtil.destroyLoadingDialog()
                    }

                    override fun onFail(msg: String?) {
                        CenterToast.showPlainCenterToast(msg ?: "分享失败")
                        CommonUtil.destroyLoadingDialog()
                    }
                }, ExternalShareBean().apply {
                    title = shareObj.optString("title")
                    messageContent = shareObj.optString("content")
                    imageUrl = "http://static.example/assets/images/share_ic.png"
                    reqUrl = shareObj.optString("url")
                })
        }
    }

    // 震动服务
    @JavascriptInterface
    fun exterorVibration() {
        L.d(TAG, "exterorVibration: ")
        try {
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    exterorVibrationTask()
                }
            }
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    private fun exterorVibrationTask() {
        if (isWindowNotOwnerShip()) return
        // To vibrate for exactly 1 second.
        val vibrator = webBase.appCompatActivity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(1000)
    }

    // 开启人脸认证
    // {"name": "", "idCardNo": ""} name、idCardNo：用户身份证件信息（均为必填）
    @JavascriptInterface
    fun faceAuth(jsonStr: String) {
        L.d(tag, "======　faceAuth：${jsonStr}")
        try {
            val json = JSONObject(jsonStr)
            val name = json.optString("name", "")
            val cId = json.optString("idCardNo", "")

            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(cId)) {
                AliVerify.checkVerify(MainApplication.getInstance(), object : CheckAliVerifyCallback {

                    override fun onFailure(msg: String?) {
                        CenterToast.showToast("实名认证初始化失败: $msg")
                    }

                    override fun onSuccess(metaInfo: String?) {
                        aliFaceAuth(name, cId, metaInfo, "ID_PRO", "0")
                    }
                })
            }
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    // 设置webview背景主题
    @JavascriptInterface
    fun getDayNightStyle() {
        L.d(tag, "============= getDayNightStyle")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                getDayNightStyleTask()
            }
        }
    }

    private fun getDayNightStyleTask() {
        if (isWindowNotOwnerShip()) return
        if (Keeper.me().isLogin) {
            evaluateJavascript("javascript:setDayNight('night');")
        } else {
            evaluateJavascript("javascript:setDayNight('default');")
        }
    }

    /**
     * 获取设备信息，
     */
    @JavascriptInterface
    fun getDeviceData(): String? {
        L.i(tag, "getDeviceData === ")
        return try {
            JSONObject().apply {
                put("network", PhoneUtil.GetH5Netype(webBase.ownerContext))
                put("deviceId", MemoryUtil.getDeviceId(webBase.ownerContext))
                put("version", PhoneUtil.getH5SysVersion())
                put("appVersion", Utility.getVersionName())
                put("bundleId", AppManager.getApplicationId())
            }.toString()
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
            ""
        }
    }

    @JavascriptInterface
    fun getGarageLocation() {
        L.d(tag, "============= getGarageLocation")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                getGarageLocationTask()
            }
        }
    }

    private fun getGarageLocationTask() {
        if (isWindowNotOwnerShip()) return
        webBase.appCompatActivity ?: return

        if (Keeper.me().isLogin) {
            HLocationHelper.reqSingleLocation(webBase.appCompatActivity, object : HLocationHelperCallback {

                override fun onError(errorCode: Int) {
                    L.d(tag, "定位失败 = $errorCode")
                }

                override fun onSuccess(amapLocation: AMapLocation) {
                    // 定位成功
                    L.d(tag, "定位成功 amapLocation === $amapLocation")

                    // 定位成功后 判断是否打开调试模式
                    val isDebugCity = true

                    var city = HLocationUtil.resetCityName(amapLocation.city ?: "")
                    var province = HLocationUtil.resetCityName(amapLocation.province ?: "")
                    val latitude = amapLocation.latitude
                    val longitude = amapLocation.longitude

                    //调试模式下 !!  并且 存在厂商的数据信息
                    if (isDebugCity && "0".equals(amapLocation.manufacturer, ignoreCase = true)) {
                        city = "北京市"
                        province = "北京市"
                    }

                    evaluateJavascript("javascript:bridge.getGarageLocationCallback('" +
                            "    {" + "    latitude:" + latitude + "," + "    longitude:" + longitude + "," + "    provinceName:" + "'" + province + "'" + "," + "    cityName:" + "'" + city + "'" + "    }" + "')")
                }

                override fun onStart() {

                }
            })
        } else {
            evaluateJavascript("javascript:bridge.getGarageLocationCallback('')")
        }
    }


    /**
     * 设置选择本地相册图片的数量
     */
    @JavascriptInterface
    fun getOSPhotosWithCount(jsonStr: String) {
        L.d(tag, "getOSPhotosWithCount = $jsonStr")
        try {
            val jsonObject = JSONObject(jsonStr)

            val count = jsonObject.optString("count", "9")
            webBase.myWebChromeClient()?.setCount(CommonUtil.toInt(count, 9))
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    // 获取离线包版本号
    @JavascriptInterface
    fun getOfflinePackageVersion(jsonStr: String?) {
        L.d(tag, "============= getOfflinePackageVersion: $jsonStr")
        if (IConfigsHolder.sConfigs.isTestChannel) {
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    getOfflinePackageVersionTask(jsonStr)
                }
            }
        }
    }

    private fun getOfflinePackageVersionTask(str: String?) {
        if (isWindowNotOwnerShip()) return
        try {
            val version = JSONObject(str).optString("version", "0")
            val intVersion = CommonUtil.toInt(version, 0)
            val info = MapSyncManager.getOfflineMsg(intVersion)
            info?.let {
                getExtensionView().showOfflineMsg(it)
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun getProvinces(data: String?) {
        val activity = webBase.appCompatActivity ?: return
        webBase.lifecycleScope?.launch {
            getProvincesTask(data, activity)
        }
    }

    private fun getProvincesTask(data: String?, activity: AppCompatActivity) {
        if (isWindowNotOwnerShip()) return

        LocationRequestService.getProvinceListFromDB(data)
            .subscribe({ results ->
                dispatchSubscribeResult(results, activity.getString(R.string.h5_pkg_wmapp), "getProvincesCallback")
            }, {
                L.e(it)
            })
    }

    @JavascriptInterface
    fun getQueryInfo() {
        askPrice.fetchCacheMobileInfoWithoutLogin { info: AskMobileEntity? ->
            val mobileEntity = AskMobileEntity().apply {
                mobile = info!!.mobile
                realName = info.realName
            }
            val objStr = Utility.getGson().toJson(mobileEntity)
            webBase.lifecycleScope?.launch {
                getQueryInfoTask(objStr)
            }
        }
    }

    private fun getQueryInfoTask(objStr: String) {
        if (isWindowNotOwnerShip()) return
        evaluateJavascript("javascript:bridge.getQueryInfoCallback('$objStr')")
    }

    @JavascriptInterface
    fun getReservePrice(json: String) {
        L.i(tag, "getReservePrice === $json")
        webBase.lifecycleScope?.launch {
            getReservePriceTask(json)
        }
    }

}
