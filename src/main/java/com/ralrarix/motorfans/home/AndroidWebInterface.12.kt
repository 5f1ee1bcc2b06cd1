package com.ralrarix.motorfans.home

import android.text.TextUtils
import android.util.Pair
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleEventObserver
import com.zenderen.android.log.L
import com.zenderen.android.util.BitmapUtil
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.ThreadUtil
import com.fenrovio.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.cars.price.AskPriceManager
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.SafeExternalStorageUtil
import com.ralrarix.motorfans.event.UGCPublishEvent
import com.ralrarix.motorfans.event.mall.MallOrderFindSuccessEvent
import com.ralrarix.motorfans.h5.ui.BridgeCommentReportBean
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.search.main.HomeSearchActivity
import com.ralrarix.motorfans.util.LocationManager
import com.milero.log.time.TimeDataManager
import com.yanzhenjie.permission.AndPermission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import osp.leobert.android.tracker.pager.PagerChainTracker

/*
 * JavaScript bridge whose methods are called by the web pages.
 */
@Keep
class AndroidWebInterface(
    mWebBase: WebBaseInterface
) : LifecycleEventObserver {

    private val tag = AndroidWebInterface::class.java.simpleName
    private val webBase = mWebBase

    private var askPrice = AskPriceManager()

    @JavascriptInterface
    fun payNew(data: String) {
        L.d(tag, "pay payNew: $data")
        try {
            val jsonObject = JSONObject(data)
            val orderNumber = jsonObject.optString("orderNumber", "")
            // Payment is refused with a toast when the order number is empty or blank. Empty way
            // and channel codes are still passed on.
            if (orderNumber.isNullOrBlank()) {
                CenterToast.showToast("订单号为空！")
                return
            }
            val wayCode = jsonObject.optString("wayCode", "")
            val channelCode = jsonObject.optString("channelCode", "")
            // JavascriptInterface methods are called on a WebView background thread, so the
            // payment step is switched to Main. If lifecycleScope is null, the call is dropped
            // without any message.
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    payNewOnMain(orderNumber, wayCode, channelCode)
                }
            }
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
            CenterToast.showToast("支付失败：${e.message}")
        }
    }

    @JavascriptInterface
    fun postCertifiedVehicleData(json : String){
        L.i(tag,"postCertifiedVehicleData === $json")
        webBase.lifecycleScope?.launch{
            postCertifiedVehicleDataBody(json)
        }
    }

    @JavascriptInterface
    fun postDurationTack(jsonData: String) {
        L.d(tag, "postDurationTack = $jsonData")
        var eId = ""
        var eventContent = ""
        val pairList = ArrayList<Pair<String,String>>()
        try {
            val jsonObject = JSONObject(jsonData)
            val type = jsonObject.optString("type","")
            // Any type other than "update" or "close" is ignored without logging.
            when(type){
                "update" -> {
                    eId = jsonObject.optString("eId","")
                    eventContent = jsonObject.optString("eventContent","")
                    if(!TextUtils.isEmpty(eventContent)){
                        // Bad eventContent is only logged. The update still goes ahead with
                        // whatever pairs were read before the failure, possibly none.
                        try {
                            val contentData =  JSONObject(eventContent)
                            contentData.keys().forEach{ key ->
                                pairList.add(Pair.create(key , contentData.optString(key)))
                            }
                        }catch (e : Exception){
                            L.e(e)
                        }
                    }
                }
                "close" -> {
                    // "close" clears the recorded time point by passing null and returns before
                    // the pager chain is touched.
                    TimeDataManager.getInstance().setTimePointData(webBase.ownerContext,null)
                    return
                }
                else -> return
            }
            val pagerPoint = if(!TextUtils.isEmpty(eId))
            {
                // An eId beginning with "D" is reported as a pager point with "P" in its place,
                // e.g. "D1024" becomes "P1024". Any other eId, including an empty one, is used
                // unchanged.
                if (eId.startsWith("D")) "P" + eId.substring(1) else eId
            }else{
                eId
            }
            // With no tracked pager, nothing is recorded: neither the pager info nor the time
            // point data.
            webBase.mTrackedPager()?.let {
                PagerChainTracker.replacePagerInfo(it,PagerChainTracker.createPagerEntity(it,false).apply{
                    this.pagerPoint = pagerPoint
                }, false)
                TimeDataManager.getInstance().setTimePointData(webBase.ownerContext,eId,*pairList.toTypedArray())
            }

        }catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }

    }

    @JavascriptInterface
    fun priceCustomerService(json : String){
        L.d(tag, "======　priceCustomerService：$json")
        try {
            val jsonObject = JSONObject(json)
            // Each missing field becomes an empty string, so the URL still has every query key.
            val goodsName = if (jsonObject.has("goodsName")) jsonObject.optString("goodsName") else ""
            val carId = if (jsonObject.has("carId")) jsonObject.optString("carId") else ""
            val provinceName = if (jsonObject.has("province")) jsonObject.optString("province") else ""
            val cityName = if (jsonObject.has("city")) jsonObject.optString("city") else ""
            val imgUrl = if (jsonObject.has("imgUrl")) jsonObject.optString("imgUrl") else ""
            val goodPrice = if (jsonObject.has("goodPrice")) jsonObject.optString("goodPrice") else ""
            val url = StringBuilder().append("https://m.carsite.example") .append("/new-car/detail/price/").append(carId)
                .append("?carId=").append(carId)
                .append("&provinceName=").append(provinceName)
                .append("&cityName=").append(cityName)
                .append("&currentLon=").append(LocationManager.getInstance().locationCache.longitude)
                .append("&currentLat=").append(LocationManager.getInstance().locationCache.latitude)
                .append("&currentCityName=").append(cityName)
            // The price request runs only after the login check passes. The URL is built
            // beforehand, so it uses the location cache as it is at call time.
            CheckableJobs
                .getInstance()
                .next(HasLoginCheckJob(webBase.ownerContext, true))
                .onAllCheckLegal(Runnable {priceCustomerServiceAction(url,goodsName,imgUrl,goodPrice,this)})
                .start()
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun price_protocol_default(){
        // Runs only while an activity is attached. Otherwise the call is dropped.
        webBase.appCompatActivity?.runOnUiThread { priceProtocolDefaultAction(this) }
    }

    @JavascriptInterface
    fun qiyuService(jsonStr: String?) {
        // A null payload is ignored without logging.
        if (jsonStr == null) return
        L.d(tag, jsonStr)
        try {
            val jsonObject = JSONObject(jsonStr)
            var title = ""
            if (jsonObject.has("title")) {
                // getString is called only after has(), so a missing key keeps the empty default
                // instead of throwing.
                title = jsonObject.getString("title")
            }
            var groudId = ""
            if (jsonObject.has("groudId")) {
                groudId = jsonObject.getString("groudId")
            }
            CusServiceManager.openQiYuService(
                webBase.ownerContext, title, groudId
            )
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }

    }

    @JavascriptInterface
    fun refreshShopOrder() {
        EventBus.getDefault().post(MallOrderFindSuccessEvent())
    }

    @JavascriptInterface
    fun refurbishmentChallenge(data: String){

        L.d("AndroidWebInterface","refurbishmentChallenge: $data")

        try {
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    refurbishmentChallengeOnMain(data)
                }
            }

        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun releaseModifySuccess() {
        L.d(tag, "============= releaseModifySuccess")
        EventBus.getDefault().post(UGCPublishEvent(true))
    }

    @JavascriptInterface
    fun report(data : String){
        L.d(tag, "report === $data")
        webBase.lifecycleScope?.launch{
            reportBody(data)
        }
    }

    @JavascriptInterface
    fun reportComment(data: String) {
        // The context is read once here, before the coroutine starts, and that same value is
        // handed to the body.
        val ctx = webBase.ownerContext
        L.d(tag, "reportComment == $data")
        try{
            val bean = GsonUtil.fromJson(
                data,
                BridgeCommentReportBean::class.java
            )
            // A sourceid that is not a whole number is sent as 0 rather than dropping the report.
            val param = ReportParam(bean.sourceid.toIntOrNull() ?: 0, bean.commentType, bean.autherId, bean.autherName,7)
            webBase.lifecycleScope?.launch {
                reportCommentBody(ctx, param)
            }

        }catch (ex:Exception){
            L.e(ex)
        }

    }

    @JavascriptInterface
    fun requestAdvideo(jsonStr : String){
        L.d(tag, "requestAdvideo: $jsonStr")
        try {
            val jsonObject = JSONObject(jsonStr)
            val slotId = jsonObject.optString("slotId")
            // A missing or empty slotId is rejected here. Otherwise the ad request is moved onto
            // the UI thread.
            if (TextUtils.isEmpty(slotId)) {
                CenterToast.showToast("广告ID为空！")
                return
            }
            ThreadUtil.runOnUiThread {requestAdvideoAction(jsonObject,this,slotId)}
        }catch (e : JSONException){
            L.e(e)
            CenterToast.showToast("无法解析广告信息！")
        }
    }

    @JavascriptInterface
    fun saveImg(jsonStr: String) {
        L.d(tag, "======　saveImg：$jsonStr")
        // An empty payload ends here, before any permission check.
        if (TextUtils.isEmpty(jsonStr)) return

        SafeExternalStorageUtil.checkExternalStoragePermission(webBase.ownerContext)
            { aBoolean ->
                if (aBoolean) {
                    startDownload(jsonStr)
                } else CommonDialog(
                    webBase.ownerContext, null,
                    "保存图片需要存储权限，前去设置？",
                    "不了",
                    "设置", {  },
                    {
                        AndPermission.with(webBase.ownerContext)
                            .runtime()
                            .setting()
                            .start(101)
                    }).showDialog()
            }
    }

    @JavascriptInterface
    fun saveImgData(data: String?) {
        L.d(tag, "saveImgData : $data")
        // The base64 data is decoded on the bridge thread, and only the write happens on a new
        // thread.
        val bitmap = BitmapUtil.base64ToBitmap(data)
        Thread { saveImgDataAction(bitmap,this) }.start()
        CenterToast.showToast("图片保存成功~")
    }

    @JavascriptInterface
    fun saveQueryInfo(data: String?){
        // Null data is ignored. Missing fields are saved as empty strings.
        data?:return
        try {
            val jsonInfo = JSONObject(data)
            val mobile = jsonInfo.optString("mobile","")
            val realName = jsonInfo.optString("realName","")
            askPrice.saveNameAndMobile(mobile,realName)
        }catch (e : JSONException){
            L.e(e)
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun seach_history(){
        L.d(tag, "seach_history:")
        // Search opens only when an activity is available.
        webBase.appCompatActivity?.let { activity ->
            HomeSearchActivity.actionStart(activity, null, null, 0)
        }
    }

    @JavascriptInterface
    fun searchHistoryCount(){
        L.d(tag, "searchHistoryCount:")
        webBase.lifecycleScope?.launch{
            // The history count is worked out on the IO dispatcher, off the bridge thread.
            withContext(Dispatchers.IO){
                searchHistoryCountIo()
            }
        }
    }

}
