package com.ralrarix.motorfans.home

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleEventObserver
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.NotificationUtil
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.coupon.CouponListEntity
import com.ralrarix.motorfans.home.jsi.RealPersonBindHelper
import com.ralrarix.motorfans.home.jsi.RealPersonChangeHelper
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.mall.coupon.ActiveGoodActivity
import com.ralrarix.motorfans.modules.mall.main.SelfMallListActivity
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodDetailActivity
import com.ralrarix.motorfans.modules.mine.address.AddressManageActivity
import com.ralrarix.motorfans.wxutil.PayEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

@Keep
class AndroidWebInterface(private val webBase: WebBaseInterface, private val tag: String) : LifecycleEventObserver {
    private var extraIfSyncGarageLocation: String? = null



    /**
     * 跳转支付协议签约 H5接口
     * @param data  包含 walletType 参数
     */
    @JavascriptInterface
    fun navigatePaymentProtocolSign(data: String?) {
        L.d(tag, "===== navigatePaymentProtocolSign : $data")
        if (data == null || data.isBlank()) {
            CenterToast.showToast("无效的参数！")
            return
        }
        try {
            val walletType = JSONObject(data).optString("walletType")
            if (walletType == null || walletType.isBlank()) {
                CenterToast.showToast("数据解析无法匹配！")
                return
            }
            webBase.lifecycleScope?.launch {
                // JavascriptInterface methods run on the WebView bridge thread, not the UI thread,
                // so the check is moved to Main. If lifecycleScope is null, nothing happens and no
                // toast is shown.
                val checkResult = withContext(Dispatchers.Main) {
                    checkPaymentProtocolSign(this@AndroidWebInterface, walletType)
                }
                if (!checkResult) {
                    CenterToast.showToast("页面参数异常！")
                }
            }
        } catch (e: Exception) {
            L.e(e)
            CenterToast.showToast("数据解析异常！")
        }
    }

    /**
     * 跳转实名认证 H5接口
     * @param data  type 为 1：实名绑定；2：实名变更；
     */
    @JavascriptInterface
    fun navigatePaymentRealPersonCertification(data: String?) {
        L.d(tag, "===== navigatePaymentRealPersonCertification : $data")
        if (data == null || data.isBlank()) {
            CenterToast.showToast("无效的参数！")
            return
        }
        try {
            // optString turns a numeric type into text, so 1 and "1" both start binding. Any other
            // value, including a missing one, shows the unknown-type toast.
            val type = JSONObject(data).optString("type", "")
            if (type == "1") {
                webBase.appCompatActivity?.let { RealPersonBindHelper().startBind(it) }
            } else if (type == "2") {
                webBase.appCompatActivity?.let { RealPersonChangeHelper().changeReal(it) }
            } else {
                CenterToast.showToast("未知的操作类型：$type")
            }
        } catch (e: Exception) {
            L.e(e)
            CenterToast.showToast("数据解析异常！")
        }
    }

    @JavascriptInterface
    fun navigateRealPersonCertification(jsonStr: String) {
        try {
            val json = JSONObject(jsonStr)
            // getString throws if sourceType is missing. The catch only logs it, so the page gets
            // no feedback.
            val sourceType = json.getString("sourceType")
            (webBase.ownerContext as? Activity)?.apply {
                RealPersonRequest.createFullVerify2Retry(this, IUserInfoHolder.userInfo, NavigateRealPersonCertificationCallback(), sourceType!!).start()
            }

        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * 优惠卷跳转接口
     */
    @JavascriptInterface
    fun navigationCoupon(jsonStr: String?) {
        try {
            val entity = GsonUtil.fromJson(jsonStr, CouponListEntity::class.java) as CouponListEntity
            val context = webBase.ownerContext
            // A couponType of "1" opens the mall list. Other coupons open the goods detail when
            // goodsId is set, or else the list of goods for that coupon.
            if (entity.couponType == "1") {
                SelfMallListActivity.newInstance(context)
            } else {
                if (entity.goodsId!!.isEmpty()) {
                    ActiveGoodActivity.newInstance(context, entity.couponId!!, "以下商品可用${entity.fullDiscountStr1}元券")
                } else {
                    SelfGoodDetailActivity.newInstance(context, entity.goodsId)
                }
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * 物流页跳转接口
     */
    @JavascriptInterface
    fun navigationDelivery(orderNum: String?) {
        L.d(tag, "navigationDelivery orderNum = $orderNum")
        // After this check, orderNum is smart-cast to a non-null String for the task.
        if (orderNum.isNullOrEmpty()) {
            CenterToast.showToast("无效的物流ID: $orderNum")
            return
        }
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                navigateDeliveryTask(this@AndroidWebInterface, orderNum)
            }
        }
    }

    @JavascriptInterface
    fun navigationGrowOfficer() {
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                navigateGrowOfficerTask(this@AndroidWebInterface)
            }
        }

    }

    /**
     * 跳转至商城首页
     */
    @JavascriptInterface
    fun navigationMall() {
        MTMainActivity.newInstanceBannerAction(webBase.ownerContext, "mall_index")
    }

    /**
     * 导航栏右侧区域配置
     */
    @JavascriptInterface
    fun navigationRightArea(data: String) {
        L.d(tag, "navigationRightArea = $data")
        if (TextUtils.isEmpty(data)) {
            return
        }
        try {
            val jsonObj = JSONObject(data)
            // title, imgIcon, link and showStatus are required, and any one missing aborts the
            // whole config. eventId defaults to "" and needLogin defaults to "0".
            val title = jsonObj.getString("title")
            val imgIcon = jsonObj.getString("imgIcon")
            val link = jsonObj.getString("link")
            val eventId = jsonObj.optString("eventId")
            val needLogin = jsonObj.optString("needLogin", "0")
            val showStatus = jsonObj.getBoolean("showStatus")
            webBase.lifecycleScope?.launch {
                navigationRightAreaTask(showStatus, this@AndroidWebInterface, title, imgIcon, eventId, link, needLogin)
            }
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * 选择地址页面
     */
    @JavascriptInterface
    fun navigationSelectAddress() {
        val ctx = webBase.ownerContext
        AddressManageActivity.newInstance(ctx, "1")
    }

    @JavascriptInterface
    fun newCircle(data: String) {
        L.i(tag, "newCircle data: $data")

        // When the user is not logged in, data is ignored and only the login flow runs.
        if (Utility.checkHasLogin()) {
            try {
                val jsonNewCircle = JSONObject(data)
                val name = jsonNewCircle.optString("name", "")
                val type = jsonNewCircle.optString("type", "")
                webBase.lifecycleScope?.launch {
                    newCircleTask(type, this@AndroidWebInterface, jsonNewCircle, name, data)
                }
            } catch (e: JSONException) {
                L.e(e)
                e.printStackTrace()
            }
        } else {
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    newCircleLoginTask(this@AndroidWebInterface)
                }
            }
        }
    }

    /**
     * 获取推送通知权限开关状态
     */
    @JavascriptInterface
    fun noticeStatus(): String? {
        // Returns "{"type":"1"}" when notifications are enabled and "{"type":"0"}" otherwise. If
        // building the JSON fails, it returns "".
        var jsStr = ""
        try {
            val jsonObject = JSONObject()
            if (NotificationUtil.areNotificationsEnabled(webBase.ownerContext)) {
                jsonObject.put("type", "1")
            } else {
                jsonObject.put("type", "0")
            }
            jsStr = jsonObject.toString()
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
        return jsStr
    }


    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Any result for request code 987 returns true, even when it is not RESULT_OK, so the
        // caller treats it as consumed. Other codes return false and are left to other handlers.
        if (requestCode == 987) {
            if (resultCode == Activity.RESULT_OK) {
                val result = ChooseProvincePresenter.ResultAnalysis.analysis(data)
                if (result == null) return true
                val provinceVO: ChooseAddressVO2Impl? = result.first
                val cityVO: ChooseAddressVO2Impl? = result.second
                val updatePlateJsonObj = JSONObject()
                try{
                    if (provinceVO != null) {
                        updatePlateJsonObj.put("provinceCode", escape(provinceVO.provinceCode))
                        updatePlateJsonObj.put("provinceName", escape(provinceVO.name))
                    }else{
                        // With no province, only the name "全国" is sent and no provinceCode.
                        updatePlateJsonObj.put("provinceName", escape("全国"))
                    }
                    // An all-city choice sends no city fields, and the page keeps the province
                    // only. Longitude goes under both "lng" and "lon".
                    if (cityVO != null && !cityVO.isAllCity) {
                        updatePlateJsonObj.put("cityCode", escape(cityVO.cityCode))
                        updatePlateJsonObj.put("cityName", escape(cityVO.name))
                        updatePlateJsonObj.put("lng", cityVO.longitude)
                        updatePlateJsonObj.put("lat", cityVO.latitude)
                        updatePlateJsonObj.put("lon", cityVO.longitude)
                    }
                }catch (e: Exception){
                    L.e(e)
                }
                try{
                    val js = updatePlateJsonObj.toString()
                    // Only when this is "1" is the choice also sent to the garage. That path needs
                    // both province and city to be non-null; if the event throws, the catch below
                    // also skips the provincesRelease call.
                    if ("1" == extraIfSyncGarageLocation) {
                        val carPortCityChangeEvent = CarPortCityChangeEvent(provinceVO!!, cityVO!!)
                        EventBus.getDefault().post(carPortCityChangeEvent)
                        BusinessLocationManager.SingleHolder.getInstance().saveCarportCache(provinceVO, cityVO)
                    }
                    // The JSON is placed inside a single-quoted JS string literal, so the page
                    // receives it as a string, not as an object.
                    evaluateJavascript("javascript:bridge.provincesRelease('$js')")
                }catch (e: Exception){
                    L.e(e)
                }
            }
            return true
        } else {
            return false
        }
    }

    /**
     * EventBus delivers this on the main thread, so evaluateJavascript is called without switching
     * threads. code is always 0, and the pay info goes in msg.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        try {
            val obj = JSONObject()
            obj.put("code", 0)
            obj.put("msg", event.payInfo)
            evaluateJavascript("javascript:bridge.payCallback('$obj')")
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

}
