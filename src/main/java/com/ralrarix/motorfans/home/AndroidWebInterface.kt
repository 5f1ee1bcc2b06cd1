package com.ralrarix.motorfans.home

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Pair
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleEventObserver
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.ThreadUtil
import com.fenrovio.aliverify.AliVerify
import com.ralrarix.motorfans.api.other.OtherApi
import com.ralrarix.motorfans.api.other.dto.AliMoneyToken
import com.ralrarix.motorfans.cars.price.AskPriceManager
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.edit.RichPublishActivity
import com.ralrarix.motorfans.h5.BridgeShareBean
import com.ralrarix.motorfans.h5.bean.JSLocation
import com.ralrarix.motorfans.home.jsi.NavigateByEnergyDelegate
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.realperson.getRealPersonSourceString
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

@Keep
open class AndroidWebInterface(context: Context, private val webBase: WebBaseInterface) : LifecycleEventObserver {

    private val tag:String = "AndroidWebInterface"
    private val mDisposableHelper: RxDisposableHelper = RxDisposableHelper()
    private var navigateByEnergyDelegate: NavigateByEnergyDelegate? =
        null // 跳转刷能量页面的代理类
    private var watchResumeAndPause: Boolean = false
    private var jobList: MutableList<Job>? = null//执行协程任务的列表，在不需要的时候需要一个一个cancel掉，不然容易导致协程泄露

    private val locationChecker by lazy {
        webBase.getAppCompatActivity()?.let { activity ->
            LocationChecker(activity, activity, null)
        }
    }

    init {
        val owner = webBase.ownerLifecycle
        if (owner != null) {
            owner.addObserver(this)
        }
        navigateByEnergyDelegate = NavigateByEnergyDelegate(context)
        EventBus.getDefault().register(this)
    }

    private var extraIfSyncGarageLocation: String? = null
    private var tagChangeStatusBarColorMap: Pair<Boolean, Boolean>? = null


    companion object{
        const val REQUEST_VIDEO = 501
        const val REQUEST_PERMISSION_LOCATION = 1001
        const val REQUEST_PERMISSION_GPS = 1000
        const val REQUEST_SELECT_PHOTO = 600
        const val REQ_CODE_SELECT_LOCATION = 987
        const val REQUEST_PERMISSION_STORAGE =  101

    }

    /**
    询价检测
     */
    private var askPrice: AskPriceManager = AskPriceManager()

    @JavascriptInterface
    fun checkLocationEnable() {
        trueCheckLocationEnable(null);
    }

    @JavascriptInterface
    fun checkLocationEnable(data: String) {
        try {
            val json = JSONObject(data)
            var dialogContent = ""
            if (json.has("permissionRequestRationale")) {
                dialogContent = json.optString("permissionRequestRationale")
            }

            trueCheckLocationEnable(dialogContent)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
            trueCheckLocationEnable(null);
        }
    }

    @JavascriptInterface
    fun getLocation() {
        trueGetLocation(null);
    }

    @JavascriptInterface
    fun getLocation(data: String) {
        L.d(tag, "====== getLocation data = $data");
        try {
            val json = JSONObject(data)
            val needPermission = json.optString("needPermission")
            val dialogContent = Ref.ObjectRef<String>()
            dialogContent.element = ""
            if (json.has("permissionRequestRationale")) {
                dialogContent.element = json.optString("permissionRequestRationale")
            }
            if (TextUtils.equals(needPermission, "1")) {
                if (json.has("showAlertInLimitTime") && "1" == json.optString("showAlertInLimitTime")) {
                    getLocationFor48Check(dialogContent.element)
                } else {
                    trueGetLocation(dialogContent.element)
                }
            } else if (TextUtils.equals(needPermission, "0")) {
                val cachedLocation = BusinessLocationManager.SingleHolder.instance.carportBusiness
                try {
                    val longitude = cachedLocation.longitude
                    val latitude = cachedLocation.latitude
                    val province = cachedLocation.provinceName
                    val city = cachedLocation.cityName
                    val cacheJsLoc = JSLocation(
                        0,
                        longitude,
                        latitude,
                        "",
                        province,
                        city,
                        "",
                        ""
                    )
                    ThreadUtil.runOnUiThread { onCarportLocation(this, cacheJsLoc) }
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                    trueGetLocation(dialogContent.element)
                }
            } else if (TextUtils.equals(needPermission, "10")) {
                val cachedLocation = BusinessLocationManager.SingleHolder.instance.carportBusiness
                try {
                    val longitude = LocationManager.getInstance().locationCache.longitude
                    val latitude = LocationManager.getInstance().locationCache.latitude
                    val province = cachedLocation.provinceName
                    val city = cachedLocation.cityName
                    val cacheJsLoc = JSLocation(
                        0,
                        longitude,
                        latitude,
                        "",
                        province,
                        city,
                        "",
                        ""
                    )
                    ThreadUtil.runOnUiThread { onCachedLocation(this, cacheJsLoc) }
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                    trueGetLocation(dialogContent.element)
                }
            } else {
                ThreadUtil.runOnUiThread { onOtherLocationRequest(this, dialogContent) }
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
            trueGetLocation(null);
        }
    }

    private fun checkLocationPermissionCallback(result: String) {
        val json = JSONObject()
        json.put("permission", result)
        evaluateJavascript("javascript:bridge.checkLocationPermissionCallback('$json')")
    }

    private fun checkComment(act: AppCompatActivity, data: String) {
        val json = JSONObject(data)
        val commentType = json.optString("commentType", "")

        val commentCheckManager: CommentCommitManager =
            CommentCommitManager(commentType, "", act.lifecycle, act.supportFragmentManager,
                {
                    showInputDialog(data)
                })
        commentCheckManager.start()
    }

    private fun clearShareData() {
        webBase.setShareBean(null)
        webBase.setShareId(0)
    }

    /**
    跳转到发动弹

     */
    @JavascriptInterface
    fun jumpToReleaseStory() {
        webBase.getAppCompatActivity()?.let {
            RichPublishActivity.newArticlePublish(it,"");
        }
    }

    @JavascriptInterface
    fun jumpToReleaseStory(jsonStr: String?) {
        jsonStr ?: return;
        try {
            val json: JSONObject = JSONObject(jsonStr)
            var actId = "0"
            var actTitle = ""
            if (json.has("actId")){
                actId = json.optString("actId")
            }
            if (json.has("actName")){
                actTitle = json.optString("actName")
            }
            webBase.getAppCompatActivity()?.let {
                RichPublishActivity.newArticlePublishByAct(it,actId,actTitle);
            }
        }catch (e:Exception){
            L.e(e)
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun request(jsonStr: String) {
        L.d(tag, "request = $jsonStr")
        webBase.lifecycleScope?.launch { requestJob1(jsonStr, this@AndroidWebInterface) }?.let { addJob(it) }
    }
    private fun addJob(job: Job) {
        if (jobList == null) {
            jobList = ArrayList()
        }
        jobList?.add(job)
    }
    private fun cancelJob() {
        jobList.takeUnless { it.isNullOrEmpty() }?.let {
            for (single in it) {
                if (single.isActive) {
                    single.cancel()
                }
            }
            it.clear()
        }
    }
    @JavascriptInterface
    fun vehicleCertification() { // 车主认证 老方法
        L.d(tag, "============ vehicleCertification");
        ThreadUtil.runOnUiThread { onVehicleCertification(this) }
    }
    @JavascriptInterface
    fun vehicleCertification(showNotFound: String) {
        L.d(tag, "============ vehicleCertification，$showNotFound");
        webBase.lifecycleScope?.launch { vehicleCertificationBlock2(showNotFound, this@AndroidWebInterface) }
    }
    private fun request(url: String, obj: JSONObject): String {
        val uri = Uri.parse(url)
        val httpUrlBuilder = HttpUrl.Builder()
        uri.scheme?.let { httpUrlBuilder.scheme(it) }
        uri.host?.let { httpUrlBuilder.host(it) }
        uri.encodedPath?.let { httpUrlBuilder.encodedPath(it) }

        // 保留url上面的参数
        for (paramName in uri.queryParameterNames) {
            httpUrlBuilder.addQueryParameter(paramName, uri.getQueryParameter(paramName))
        }

        val isGet: Boolean = "get".equals(obj.optString("method", "get"), true)
        var formBuilder: FormBody.Builder? = null
        obj.optJSONObject("params")?.also {
            if (!isGet) {
                formBuilder = FormBody.Builder()
            }
            val iterator: MutableIterator<*> = it.keys()
            while (iterator.hasNext()) {
                val key = iterator.next() as String
                if (isGet) {
                    httpUrlBuilder.addQueryParameter(key, it.optString(key, ""))
                } else {
                    formBuilder?.add(key, it.optString(key, ""))
                }
            }
        }

        val request = okhttp3.Request.Builder()
            .url(httpUrlBuilder.build())
            .apply {
                formBuilder?.let {
                    post(it.build())
                }
            }
            .build()
        val call = RetrofitClient.getClient().newCall(request)
        val result = kotlin.runCatching {
            call.execute().body.string()
        }
        return if (result.isFailure) {
            JSONObject().put("code", -200).put("msg", "崩溃：${result.exceptionOrNull()?.message ?: ""}").toString()
        } else if (!result.getOrNull().isNullOrBlank()) {
            if (result.isSuccess) {
                result.getOrNull() ?: ""
            } else {
                JSONObject().put("code", -200).put("msg", "未知错误").toString()
            }
        } else {
            JSONObject().put("code", -200).put("msg", "数据为空").toString()
        }
    }
    private fun aliFaceAuth(name: String, cardNo: String, metaInfo: String?, certifyType: String, sourceType: String) {
        val params = mutableMapOf<String, String>()
        params["certName"] = name
        params["certNo"] =  cardNo
        params["metaInfo"] = "$metaInfo"
        params["certifyType"] = certifyType
        params["sourceType"] = sourceType
        OtherApi.Factory.getApi().getAliMotoToken(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<AliMoneyToken>() {
                override fun onSuccess(data: AliMoneyToken?) {
                    super.onSuccess(data)
                    if (data == null || TextUtils.isEmpty(data.certifyId) || TextUtils.isEmpty(data.certifyId)) {
                        CenterToast.showToast("实人认证获取参数为空！")
                    } else {
                        webBase.getAppCompatActivity()?.let {
                            MotorLogManager.track("S_00000000000188", Pair.create("tag", getRealPersonSourceString("0")))
                            AliVerify.startVerify(
                                it,
                                data.certifyId ?: "",
                                aliFaceAuthVerifyCallback(this@AndroidWebInterface, data)
                            )
                        }
                    }
                }

                override fun onFailure(e: RetrofitException) {
                    super.onFailure(e)
                    CenterToast.showToast("实人认证获取参数失败！")
                }
            }).also {
                mDisposableHelper.addDisposable(it)
            }
    }
    private fun addCollectAction(more: More, homeId: Int) {
        webBase.getShareBean()?.let { mShareBean ->
            mShareBean.extend?.let { extend ->
                extend.collection?.let { collection ->
                    more.addCollectAction(collection.status) {
                        if (mShareBean.extend?.collection?.status == 0) {
                            MotorLogManager.track(mShareBean.extend?.collection?.eventId, Pair.create("id", "$homeId"))
                        }
                        CheckableJobs.getInstance()
                            .next(HasLoginCheckJob(webBase.getOwnerContext(), true))
                            .onAllCheckLegal Legal@{
                                doCollect()
                            }.start()
                    }
                }
            }
        }
    }

    private fun addReportAction(more: More, extendInfo: BridgeShareBean.ExtendInfo, cars_id: Int) {
        val reportInfo = extendInfo.report ?: return
        more.addReportAction {
            MotorLogManager.track(reportInfo.eventId, Pair.create("id", "$cars_id"))
            jumpToReport(extendInfo)
        }
    }
}
