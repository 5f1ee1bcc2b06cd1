package com.ralrarix.motorfans.home

import android.text.TextUtils
import android.util.Pair
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleEventObserver
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.factory.ApiManager
import com.zenderen.android.log.L
import com.zenderen.android.mvp.ICommonView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.RxDisposableHelper
import com.fenrovio.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.utils.LOCATION_PERMISSIONS_TIMESTAMP
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.h5.BridgeShareBean
import com.ralrarix.motorfans.h5.bean.JSLocation
import com.ralrarix.motorfans.h5.bridge.AppointShareType
import com.ralrarix.motorfans.home.web.WebDriveTestManager
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.common.MallServiceBridge
import com.ralrarix.motorfans.modules.mall.common.MallServicePoint
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.PermissionsTimeStampManager
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.socialize.bean.SHARE_MEDIA
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

@Keep
open class AndroidWebInterface constructor(
        private val webBase: WebBaseInterface,
        private val mDisposableHelper: RxDisposableHelper,
    ) : LifecycleEventObserver {
    /** LocationChecker延迟初始化 */
    val locationChecker: LocationChecker? by lazy { LocationChecker(webBase.ownerContext) }

    private fun doCollect() {
        val shareBean = webBase.shareBean?:return

        run {
            // The block yields null when extend is missing or not usable, or when isCollectUseful
            // is explicitly false, and null leads to the "收藏参数为空" toast. A null isCollectUseful
            // still counts as usable.
            if (shareBean.extend == null || !shareBean.isExtendUseful) return@run null
            if (shareBean.extend?.isCollectUseful == false) return@run null
            shareBean
        }?.also {shareBean_ ->
            val extend = shareBean_.extend

            val contentId = CommonUtil.toInt(extend?.id)
            if (contentId < 0) {
                CenterToast.showToast("收藏ID不对！")
                // This return, like the one for missing collection info, leaves doCollect from
                // inside the inline also block, so the empty-parameter toast is not shown as well.
                return
            }

            // When collection info is absent, collecting stops silently, with no toast and no
            // request.
            val collectionInfo = shareBean_.extend?.collection?: return
            // This toggles the collection state: a current status of 1 sends action 0, and any
            // other status sends action 1.
            val action = if (collectionInfo.status == 1) 0 else 1
            val disposable = ApiManager.getApi().addFavorite(action, IUserInfoHolder.userInfo.uid,
                    collectionInfo.type, contentId)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(CollectCallback(shareBean_, collectionInfo, action))
            // The subscription is registered with the shared helper so it can be disposed together
            // with the other page requests.
            mDisposableHelper.addDisposable(disposable)
        } ?: CenterToast.showToast("收藏参数为空！")
    }


    /**
     * 打开经销商活动列表
     */
    private fun openDealerShopActivityList(requestJson: String) {
        // JSONObject throws on malformed input, and nothing catches it in this method. optString
        // returns "" for a missing key, so a missing shopId still builds a route with an empty
        // last segment.
        val jsonObject = JSONObject(requestJson)
        val shopId: String = jsonObject.optString("shopId")
        val activeBusinessType: String = jsonObject.optString("activeBusinessType")
            // Without an activity, nothing is routed.
            webBase.appCompatActivity?.let {
                val uriRequest = DefaultUriRequest(it, "/garage/dealer/dealer-activity/$shopId")
                uriRequest.putExtra("act_type", activeBusinessType)
                uriRequest.start()
            }
    }

    /**
     * 一键绑定手机号
     */
    private fun driveTestOneKeyBindMobile() {
        // The bind flow starts only when no phone is bound. Otherwise the call does nothing.
        if (!IUserInfoHolder.userInfo.hasPhone()) {
            Utility.startOneKeyBind(webBase.appCompatActivity, false)
        }
    }

    /**
     * 联系客服（试驾时）
     */
    private fun driveTestContactService() {
        if (Utility.checkHasLogin()) {
            val source = ConsultSource("", "在线客服", "")
            source.productDetail = ProductDetail.Builder()
                    .setTitle("")
                    .setDesc("")
                    .setShow(1)
                    .build()
            webBase.appCompatActivity?.let {
                CusServiceManager.openChatActivity(it)
            }
        } else {
            Utility.startLogin(webBase.ownerContext)
        }

    }

    /**
     * 打开商家证书列表
     */
    private fun driveTestDealerCredentials(requestJson: AppCompatActivity, shopId: String?) {
        WebActivityStarter.startShopCertificates(requestJson, shopId)
    }


    /**
     * 反馈
     * {"businessType":"1","type":"","title":"","placeHolderDesc":""}
     */
    private fun driveTestFeedbackAction(response: String, activity: AppCompatActivity) {
        // Malformed JSON is only logged, and no feedback screen opens.
        try {
            val json = JSONObject(response)
            val type = json.optString("type")
            val title = json.optString("title")
            val placeholderDesc = json.optString("placeHolderDesc")
            val businessType = json.optString("businessType")
            SettingCommitActivity.newInstance(activity, FeedbackTypeDto(type, title, placeholderDesc)
                    .apply {
                        setTypeNameIsFullTitle(true)
                    }
                    , 109, businessType ?: "")

        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * 加微信 | 打电话
     */
    private fun driveTestWechatAndCall(response: String) {
        // Malformed JSON throws out of this method before any login check runs.
        val json = JSONObject(response)
        val shopId = json.optString("shopId")
        val userCity = json.optString("userCity")
        val userProvince = json.optString("userProvince")
        val enterType = json.optString("enterType")
        val dealerMobile = json.optString("dealerMobile")
        val positionFlag = json.optString("positionFlag")
        //enterType：4加微信 3打电话
        val userInfo: UserInfoEntity = IUserInfoHolder.userInfo

        // The login check comes before the mobile check, and each one starts a single flow and
        // returns. Neither flow goes on to the wechat or call action.
        if (!userInfo.hasLogin()) {
            // 还没登录去登录
            CoroutineScope(Dispatchers.Main.plus(Job())).launch {
                Utility.startLogin(webBase.ownerContext)
            }
            return
        }
        //没有绑定手机号去绑定手机号
        if (!userInfo.hasMobile()) {
            CoroutineScope(Dispatchers.Main.plus(Job())).launch {
                Utility.startOneKeyBind(webBase.appCompatActivity)
            }
            return

        }
        //商家账户不可以添加其他商家微信或拨打其他商家电话
        when (enterType) {
            "4" -> {
                // Shop accounts (ifShop == 1) are stopped from both adding a dealer's wechat ("4")
                // and calling one ("3").
                if (userInfo.ifShop == 1){
                    CenterToast.showToast("商家账号无法添加其他商家微信")
                    return
                }
            }
            "3" -> {
                if (userInfo.ifShop == 1){
                    CenterToast.showToast("商家账号无法拨打其他商家电话")
                    return
                }
            }
        }

        // Only enterType "4" and "3" lead to an action. Any other value passes the checks above
        // and does nothing.
        when (enterType) {
            "4" -> {  // 加微信
                WebDriveTestManager.getShopWechat(shopId, userCity, userProvince, enterType,
                        dealerMobile, positionFlag, webBase.appCompatActivity)

            }
            "3" -> { // 打电话
                //因为已登陆并且已绑手机号
                CoroutineScope(Dispatchers.Main.plus(Job())).launch {
                    // This is reached only when the user is logged in, has a mobile number and is
                    // not a shop account.
                    WebDriveTestManager.showCallCommitDrivingTestDialog(
                            shopId,
                            userCity,
                            userProvince,
                            enterType,
                            dealerMobile,
                            positionFlag,
                            webBase.appCompatActivity)
                }
            }

        }
    }

    private fun escape(str: String?): String? {
        var str = str
        if (!TextUtils.isEmpty(str)) {
            // Single quotes become backticks, so the text cannot close a single-quoted JS string
            // literal.
            str = str!!.replace("'".toRegex(), "`")
            // In a regex replacement a backslash escapes the next character, so each double quote
            // becomes a backslash followed by a quote. For example it's "x" becomes it`s \"x\".
            // Null or empty input is returned unchanged.
            str = str.replace("\"".toRegex(), "\\\\\"")
        }
        return str
    }


    /**
     * 将定位发送给JS
     *
     * @param location JSLocation
     */
    private fun sendLocationToJs(location: JSLocation) {
        // The string form of JSLocation is placed inside single quotes as the argument to the
        // page's getLocationCallback.
        val locationString = "javascript:bridge.getLocationCallback('$location')"
        evaluateJavascript(locationString)
    }

    private fun sendLocationToJsAgain(location: JSLocation) {
        val localtionString = "javascript:bridge.getLocationCallback('$location')"
        evaluateJavascript(localtionString)
    }


    /**
     * 从缓存中获得城市和经纬度，没有缓存时重新定位
     *
     * @param dialogContent 弹框文案
     */
    private fun getLocationFromCache(dialogContent: Ref.ObjectRef<String>) {
        if (LocationManager.getInstance().haveCache()) {
            val info = LocationManager.getInstance().locationCache
            try {
                val lon = info.longitude
                val lat = info.latitude
                val country = ""
                val province = info.province
                val city = info.cityName
                val district = ""
                val address = ""

                // A code of 0 marks a usable location here. The other callbacks send errorCode on
                // failure and -1 when permission is denied.
                val location = JSLocation(0, lon, lat, country, province, city, district, address)

                val localtionString = "javascript:bridge.getLocationCallback('$location')"
                evaluateJavascript(localtionString)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
                // If reading the cache throws, this falls back to a fresh location request, which
                // uses the same dialog text.
                trueGetLocation(dialogContent.element)
            }
        } else {
            trueGetLocation(dialogContent.element)

        }
    }

    /**
     * 48小时踩线逻辑
     */
    private fun getLocationFor48Check(dialogContent: String) {
        PermissionsTimeStampManager.checkLocationPermissionShow(webBase.ownerContext, object : MotorFanLocationListener() {

            override fun onFailed(errorCode: Int) {
                super.onFailed(errorCode)
                try {
                    // On failure the page still gets a callback, with the default city's
                    // coordinates and the failure code.
                    val defaultCity = LatAndLonEntity.getDefaultCityInfo()
                    val lon = defaultCity.lon
                    val lat = defaultCity.lat
                    val country = ""
                    val province = defaultCity.province
                    val city = defaultCity.city
                    val district = ""
                    val address = ""

                    val location = JSLocation(errorCode, lon, lat, country, province, city, district, address)

                    val localtionString = "javascript:bridge.getLocationCallback('$location')"
                    evaluateJavascript(localtionString)
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }

            }

            override fun onLocationResult(mapLocation: LocationCache) {
                try {
                    val lon = mapLocation.longitude
                    val lat = mapLocation.latitude
                    val country = mapLocation.country
                    val province = mapLocation.province
                    val city = mapLocation.cityName
                    val district = mapLocation.district
                    val address = mapLocation.address

                    // If reading or converting the coordinates throws, the catch only logs, and
                    // the page gets no callback for this result.
                    val location = JSLocation(0, lon.toDouble(), lat.toDouble(), country, province, city, district, address)

                    val localtionString = "javascript:bridge.getLocationCallback('$location')"
                    evaluateJavascript(localtionString)
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }

            }

            override fun onPermission(hasPermission: Boolean) {
                super.onPermission(hasPermission)
                // Only the denied case answers the page here. When permission is granted, the
                // answer comes through onLocationResult or onFailed.
                if (!hasPermission) {
                    val defaultCity = LatAndLonEntity.getDefaultCityInfo()
                    val lon = defaultCity.lon
                    val lat = defaultCity.lat
                    val country = ""
                    val province = defaultCity.province
                    val city = defaultCity.city
                    val district = ""
                    val address = ""

                    // -1 tells the page that permission was denied. The coordinates are those of
                    // the default city, not the user's position.
                    val location = JSLocation(-1, lon, lat, country, province, city, district, address)

                    val localtionString = "javascript:bridge.getLocationCallback('$location')"
                    evaluateJavascript(localtionString)
                }

            }
        }, dialogContent, false, LOCATION_PERMISSIONS_TIMESTAMP)

    }

    private fun getRealShareUrl(): String {
        if (webBase.shareBean == null) return ""

        if (TextUtils.isEmpty(webBase.shareBean!!.url!!.trim())) return ""

        val realShareUrl: String

        // This picks the separator for the extra parameter: "a?id=1" becomes "a?id=1&share=true",
        // and "a" becomes "a?share=true".
        if (webBase.shareBean!!.url!!.contains("?")) {
            realShareUrl = webBase.shareBean!!.url + "&share=true"
        } else {
            realShareUrl = webBase.shareBean!!.url + "?share=true"
        }

        return realShareUrl
    }



    /**
     * 获取分享类型
     */
    private fun getShareSDKType(@AppointShareType shareType: String): SHARE_MEDIA = when (shareType) {
                "pengyouquan" -> SHARE_MEDIA.WEIXIN_CIRCLE
                "weixin" -> SHARE_MEDIA.WEIXIN
                "qq" -> SHARE_MEDIA.QQ
                "weibo" -> SHARE_MEDIA.SINA
                "qqkongjian" -> SHARE_MEDIA.QZONE
                else -> SHARE_MEDIA.WEIXIN
            }


    /**
     * 打开客服会话
     */
    private fun openHaloService(serviceId: String?, justMyWebInterface: AndroidWebInterface) {
        val webInterface: AndroidWebInterface = justMyWebInterface

        MotorLogManager.track("A_40318001772", Pair.create("sevice_id", serviceId))
        val serviceId1: Int = CommonUtil.toInt(serviceId)
        ChatDetailActivity.actionStart(webInterface.webBase.ownerContext, serviceId1, null, null)
    }

    private fun hideLoading() {
        // Only activities that implement ICommonView have a loading dialog to dismiss. For others,
        // this does nothing.
        val commonView = webBase.appCompatActivity as? ICommonView
        commonView?.dismissLoadingDialog()
    }


    /**
     * 打开微信小程序
     */
    private fun openAppletWithData(justMyWebInterface: AndroidWebInterface, path: String) {
        WebActivityStarter.startWXMiniProgram(justMyWebInterface.webBase.ownerContext, path)
    }

    /**
     * 跳转到定位设置
     */
    private fun jumpToLocationSetting(justMyWebInterface: AndroidWebInterface) {
        WebDriveTestManager.setClickFromJumpToLocationSetting(true)
        justMyWebInterface.locationChecker?.errorJump("获取位置信息可以为您找到附近的驾校，请开启定位服务与权限（设置-应用-摩托范-权限）")
    }

    /**
     * 举报
     */
    fun jumpToReport(extendInfo: BridgeShareBean.ExtendInfo) {
        // Without report info, the report flow is skipped silently.
        val report = extendInfo.report ?: return
        val context = webBase.ownerContext
        // The report screen opens only after the login check passes.
        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(context, true))
                .onAllCheckLegal {
                    val id = CommonUtil.toInt(extendInfo.id)
                    // A negative id stops the report with a toast before any screen opens.
                    if (id < 0) {
                        CenterToast.showToast("参数错误，无法举报！")
                        return@onAllCheckLegal
                    }

                    // With no reported uid, no nickname is sent. Otherwise a blank or missing
                    // author name falls back to "作者".
                    val reportedAuthorNickname: String? = if (report.uid.isNullOrBlank()) null
                    else report.reportedAuthor?.takeIf { it.isNotBlank() } ?: "作者"
                    val param = ReportParam(
                            id,
                            report.type,
                            report.uid,
                            reportedAuthorNickname,
                            1)

                    CommitActivity.newInstance(context, param)
                }.start()



    }

    private fun launchMallMiniProgram(awi: AndroidWebInterface) {
        val context = awi.webBase.ownerContext

        MallServiceBridge(context, MallServicePoint(null, null)).start()

    }

    private fun requestLocationPermission(awi: AndroidWebInterface) {
        // This requests the whole location permission group. The grant or denial result goes to
        // the matching handler, together with the same AndroidWebInterface.
        AndPermission.with(awi.webBase.ownerContext)
                .runtime()
                .permission(*Permission.Group.LOCATION)
                .onGranted { onLocationPermissionGranted(awi, it) }
                .onDenied { onLocationPermissionDenied(awi, it) }
                .start()
    }
}
