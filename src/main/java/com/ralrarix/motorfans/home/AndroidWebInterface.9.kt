package com.ralrarix.motorfans.home

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleEventObserver
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.ThreadUtil
import com.google.gson.reflect.TypeToken
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.home.jsi.NavigateByEnergyCmd
import com.ralrarix.motorfans.home.jsi.NavigateByEnergyDelegate
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.mine.follow.FollowsPageActivity
import com.ralrarix.motorfans.modules.mine.record.PublishRecordsActivity
import com.ralrarix.motorfans.modules.usedmotor.bean.MoNingLocationJumpBean
import com.zennerel.emotofine.refit.RefitCaseShareEvent
import com.zennerel.emotofine.refit.bean.RefitCaseShareBean
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

@Keep
open class AndroidWebInterface (private val webBase:WebBaseInterface) : LifecycleEventObserver {
    private val tag = AndroidWebInterface::class.java.simpleName
    private var mNeedFinish = false
    private var navigateByEnergyDelegate: NavigateByEnergyDelegate? = null

    /**
     * Bridge methods run on a WebView background thread, not the main thread. Work that touches UI
     * is moved to the main thread through lifecycleScope or runOnUiThread.
     */
    @JavascriptInterface
    fun loadLocalWeb(jsonStr: String?) {
        L.d(tag,"============= loadLocalWeb: $jsonStr")
        // If lifecycleScope is null the request is dropped silently. Launched work is cancelled
        // with the owner's lifecycle.
        webBase.lifecycleScope?.launch {
            loadLocalWebTask(jsonStr)
        }
    }

    @JavascriptInterface
    fun locationPermission() {
        L.d(tag,"==== locationPermission")
        ThreadUtil.runOnUiThread { 
            useMNSDKWrapper {
                if (hasLocationPermision){
                    // Registering keeps this object informed of later location changes, not just
                    // the current fix.
                    LocationObserver.get().addObserver(this@AndroidWebInterface)
                    // With no fix yet, the page is answered through onLocationUpdated(null)
                    // instead of with empty names.
                    if (location == null) {
                        onLocationUpdated(null)
                    }else{
                        // Province and city stay empty if location is gone by the time this block
                        // runs. Both are placed inside single quotes in the JavaScript call.
                        ThreadUtil.runOnSubThread {
                            var province = ""
                            var city = ""
                            location?.run {
                                province = as4act().province
                                city = as4act().city
                            }

                            webBase.loadUrl("javascript:locationPermission('$province','$city')")
                        }
                    }
                }else{
                    val count = SharedPreUtils.getInstance().getInt("mbh5_permission_interrupt", 0)
                    // Only a stored count of exactly 2 shows the manual-settings hint. Any other
                    // value asks for permission again.
                    if (count == 2){
                        MToast.showToast("\"示例应用\"定位不可用定位授权：权限管理-定位-永远允许\"示例应用\"访问定位开启定位")
                    }else{
                        webBase.appCompatActivity?.let {
                            MPermission.with(it).addRequestCode(Constants.RequestPermission.PERMISSION).permissions(
                                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).request()
                        }
                    }
                }

            }
        }

    }

    @JavascriptInterface
    fun login(contentEvent: String?) {
        L.d(tag,"login === ")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main){
                // 登录
                if (mNeedFinish && Utility.checkHasLogin()) {
                    loginSucessGoon()
                } else {
                    Utility.go2Login()
                }
            }
        }
    }

    @JavascriptInterface
    fun loginSucessGoon() {
        webBase.appCompatActivity?.run {
            runOnUiThread {
                // The activity is finished with RESULT_OK before the reload below. The reload runs
                // only when a login is present.
                if (mNeedFinish) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                if (Utility.checkHasLogin()) {
                    if (webBase.bHomeFlag) {
                        webBase.loadLocalWeb()
                    } else {
                        HomeBus.get().navigate(Navigation(NavAction.LOAD_URL,WebConstant.HTTP_URL))
                    }
                }
            }
        }

    }

    @JavascriptInterface
    fun mapNavigation(data: String) {
        L.d(tag,"mapNavigation data = $data")
        // An empty payload is treated as "no map app available".
        if (TextUtils.isEmpty(data)) {
            CenterToast.showToast("需要安装地图软件！")
        }else{

            try {
                // Missing keys come back from optString as empty strings, so lat, lng and name are
                // never null.
                val json = JSONObject(data)
                val lat = json.optString("lat")
                val lng = json.optString("lng")
                val name = json.optString("name")

                webBase.lifecycleScope?.launch {
                    withContext(Dispatchers.Main){
                        mapNavigationOnMain(name, lat, lng)
                    }
                }
            } catch (e: JSONException) {
                L.e(e)
                e.printStackTrace()
            }
        }
    }


    @JavascriptInterface
    fun messageInteraction(data: String) {

        try {
            // A logged-out user is sent to login, and this message is dropped rather than replayed
            // afterwards.
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(webBase.ownerContext)
                return
            }
            /*快速反序列化对象*/
            val result: WebActivity.MsgNavigationBean = GsonUtil.fromJson(data, WebActivity.MsgNavigationBean::class.java)
            L.e("lmsg","messageInteraction:$data")
            // Only the "message_detail" relation type opens a page; other types are parsed and
            // ignored.
            if (TextUtils.equals("message_detail", result.relationType)) {
                /*跳转详情页*/
                val bundle = Bundle()
                bundle.putSerializable("BUNDLE_SERI_H5", result)
                FragmentContainerActivity.startNotify(webBase.ownerContext, bundle)
            }

        } catch (e: Exception) {
            L.e(e)
        }
    }

    @JavascriptInterface
    fun mnPositionNavigation(data: String) {
        L.d(tag,"mnPositionNavigation: $data")
        try {
            val bean = GsonUtil.fromJson(data, MoNingLocationJumpBean::class.java)
            // The context is read on the bridge thread before the main-thread task starts.
            val ownerContext = webBase.ownerContext
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main){
                    mnPositionNavigationTask(
                        ownerContext,
                        bean
                    )
                }
            }
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }

    }

    @JavascriptInterface
    fun mnPositionSelection(data: String) {
        L.d(tag,"mnPositionSelection: $data")
        try {
            // A TypeToken is needed because the list's element type is erased at runtime.
            val moNingLocationJumpBeanList = GsonUtil.fromJson<ArrayList<MoNingLocationJumpBean>?>(data,object:
                TypeToken<ArrayList<MoNingLocationJumpBean?>?>(){}.getType())
            val ownerContext = webBase.ownerContext
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main){
                    mnPositionSelectionTask(
                        moNingLocationJumpBeanList,
                        ownerContext
                    )
                }
            }

        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun mnSiteSelection(data: String) {
        L.d(tag,"mnPositionNavigation: $data")
        try {
            val bean = GsonUtil.fromJson(data, MoNingLocationJumpBean::class.java)
            val ownerContext = webBase.ownerContext

            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main){
                    mnSiteSelectionTask(
                        bean,
                        ownerContext
                    )
                }
            }

        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun modifyShare(img: String) {
        L.d(tag,"============= modifyShare: $img")
        try {
            // Any parse or post failure is logged and swallowed, so the page gets no error back.
            val bean = GsonUtil.fromJson(img, RefitCaseShareBean::class.java)
            val event = RefitCaseShareEvent()
            event.shareBean = bean
            EventBus.getDefault().post(event)

        } catch (e: Exception) {
            L.d(tag,"============= modifyShare: error!!")
        }
    }

    @JavascriptInterface
    fun myAttention() {
        L.d(tag,"myAttention:")
        webBase.appCompatActivity?.run {
            FollowsPageActivity.actionStart(this)
        }
    }

    @JavascriptInterface
    fun myOrder() {
        L.d(tag,"myOrder:")
        webBase.appCompatActivity?.run {
            WebActivityStarter.startMyOrder(this)
        }

    }

    @JavascriptInterface
    fun myRelease() {
        L.d(tag,"myRelease:")
        PublishRecordsActivity.startActivity(webBase.appCompatActivity, IUserInfoHolder.userInfo.uid)
    }

    @JavascriptInterface
    fun myRelease_comment() {
        L.d(tag,"myRelease_comment:")
        // Same as myRelease, with "101" passed as the extra argument.
        PublishRecordsActivity.startActivity(webBase.appCompatActivity, IUserInfoHolder.userInfo.uid, "101")

    }

    @JavascriptInterface
    fun navigate(data: String) {
        L.i(tag,"navigate: $data")
        try {
            val contentBean: ContentBean = GsonUtil.fromJson(data, ContentBean::class.java)
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main){
                    navigateOnMain(contentBean)
                }
            }

        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun navigateByEnergy(cmd: String) {
        L.e(tag,"navigateByEnergy cmd：$cmd")
        if (TextUtils.isEmpty(cmd)) {
            L.e(tag,"navigateByEnergy cmd is null or empty")
            return
        }
        var entity =
            Utility.getGson().fromJson(cmd, NavigateByEnergyCmd::class.java)
        // A null result or a blank type aborts with a log entry only.
        if (null == entity || TextUtils.isEmpty(entity.type)) {
            L.e("navigateByEnergy cmd is illegal:$cmd")
            return
        }
        // Only "bind_rp_and_card" is handled on the main thread. Every other type goes to the
        // delegate on the calling thread.
        if ("bind_rp_and_card" == entity.type) {
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main){
                    navigateByEnergyOnMain()
                }
            }
        } else {
            navigateByEnergyDelegate!!.cmdEntity = entity
            navigateByEnergyDelegate!!.navigate(entity.type)
        }

    }

    @JavascriptInterface
    fun navigatePaymentAccountSetting(data: String?) {
        L.d(tag, "===== navigatePaymentAccountSetting : $data")

        if (data == null || data.isBlank()) {
            CenterToast.showToast("无效的参数！")
            return
        }

        try {
            val obj = JSONObject(data)
            val walletType: String? = obj.optString("walletType")
            // walletType only gates the call and its value is not passed on. A missing key yields
            // "", which fails this check.
            if (!walletType.isNullOrBlank()) {
                webBase.lifecycleScope?.launch {
                    withContext(Dispatchers.Main){
                        navigatePaymentAccountSettingOnMain()
                    }
                }
            } else {
                CenterToast.showToast("数据解析无法匹配！")
            }

        } catch (e: Exception) {
            L.e(e)
            CenterToast.showToast("数据解析异常！")
        }
    }

}
