package com.ralrarix.motorfans.home

import android.graphics.Bitmap
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleEventObserver
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.ICommonView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.fenrovio.libcustomerservice.CusServiceManager
import com.fenrovio.libttad.reward.AdParam
import com.ralrarix.motorfans.api.other.OtherApi
import com.ralrarix.motorfans.business.ad.AdRewardManager
import com.ralrarix.motorfans.common.utils.PhoneUtil
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.group.CommentInputDialog
import com.ralrarix.motorfans.group.CommentInputDialogAction
import com.ralrarix.motorfans.h5.BridgeCommentBean
import com.ralrarix.motorfans.h5.BridgeShareBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.util.BitmapUtils
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.motorfans.util.URLEncoderHttp
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.yanzhenjie.permission.AndPermission
import java.util.Random
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * H5与Android的交互
 */
@Keep
open class AndroidWebInterface(private val webBase: WebBaseInterface) : LifecycleEventObserver {

    companion object

    /**
     * 定位权限已授予：GPS未开启时跳转到设置页，否则通知H5
     */
    private fun onLocationPermissionGranted(permissions: List<String>) {
        // When GPS is off, H5 gets no result here; the settings page is opened with request code
        // 1000 instead.
        if (!PhoneUtil.isGpsOpen(webBase.ownerContext)) {
            PhoneUtil.openLocationSettingActivity(webBase.ownerContext, 1000)
        } else {
            notifyPermissionResult(0)
        }
    }

    /**
     * 定位权限被拒绝：永久拒绝时打开权限设置页
     */
    private fun onLocationPermissionDenied(permissions: List<String>) {
        // The settings page opens only when a permission is permanently denied; otherwise nothing
        // is sent to H5.
        if (AndPermission.hasAlwaysDeniedPermission(webBase.ownerContext, permissions)) {
            AndPermission.with(webBase.ownerContext).runtime().setting().start(1001)
        }
    }

    private fun launchLoginChain(activity: AppCompatActivity) {
        // The web view reloads from the login chain's callback; a null webView skips the reload.
        LoginChainLaunch.launch(activity, { webBase.webView?.reload() })
    }

    fun navigatePaymentProtocolSignCallback() {
        evaluateJavascript("javascript:bridge.navigatePaymentProtocolSignCallback('1')")
    }

    private fun notifyPermissionResult(code: Int) {
        evaluateJavascript("javascript:bridge.locationPermissionRelease('$code')")
    }

    private fun notifyRealNameVerify(verified: Boolean) {
        try {
            val obj = JSONObject()
            obj.put("type", verified)
            evaluateJavascript("javascript:bridge.messageRelease('$obj')")
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    fun notifyRewardVideoResult(code: String, msg: String?) {
        try {
            val obj = JSONObject()
            obj.put("code", code)
            // Null becomes "" so "message" is always present in the payload.
            obj.put("message", msg ?: "")
            evaluateJavascript("javascript:bridge.adVideoPlayedRelease('$obj')")
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    private fun notifyWebMomentUpdate(id: Int) {
        try {
            val obj = JSONObject()
            obj.put("id", id)
            evaluateJavascript("javascript:bridge.updataCircleRelease('$obj')")
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    private fun onPayCallback(dataStr: String) {
        evaluateJavascript("javascript:bridge.payNewCallback('$dataStr')")
    }

    /**
     * org.json drops a key put with a null value, so onPayFailed(null) sends {"code":-99} with no
     * "msg".
     */
    fun onPayFailed(msg: String?) {
        try {
            val obj = JSONObject()
            // -99 marks failure and 0 success; both go through the same payNewCallback.
            obj.put("code", -99)
            obj.put("msg", msg)
            val s = obj.toString()
            onPayCallback(s)
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    fun onPaySuccess() {
        try {
            val obj = JSONObject()
            obj.put("code", 0)
            obj.put("msg", "")
            val s = obj.toString()
            onPayCallback(s)
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * 带商品信息打开客服会话
     */
    private fun openCustomerService(shareUrl: StringBuilder, goodsName: String, imgUrl: String, goodPrice: String) {
        try {
            val source = ConsultSource(shareUrl.toString(), goodsName, "")
            source.productDetail = ProductDetail.Builder().setTitle(goodsName).setDesc("")
                .setUrl(URLEncoderHttp.encode(shareUrl.toString(), Charsets.UTF_8.toString()))
                .setPicture(imgUrl)
                .setNote(Transformation.decimalPointPrice(goodPrice, "暂无报价")).setShow(1)
                .build()
            CusServiceManager.openMotorChatActivity(webBase.ownerContext, source)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 发送价格保护协议默认勾选状态
     */
    private fun sendPriceProtocolDefault() {
        val queryPriceProtocolDefault = IConfigsHolder.sConfigs.conf.query_price_protocol_default
        val obj = JSONObject()
        obj.put("price_protocol_default", queryPriceProtocolDefault)
        evaluateJavascript("javascript:bridge.priceProtocolDefaultCallback('$obj')")
    }

    /**
     * 根据任务类型展示对应的激励视频
     */
    private fun onRewardSlotReady(jsonObject: JSONObject, slotId: String?) {
        // optString gives "" for a missing key, so only taskType "rewardVideo4card" together with
        // rewardVideoType "2" takes the card path; everything else goes to showRewardVideo.
        if ("rewardVideo4card" == jsonObject.optString("taskType")
            && "2" == jsonObject.optString("rewardVideoType")
        ) {
            // A null slotId throws here, since both branches assert it non-null.
            showRewardVideoForSupCard(slotId!!, jsonObject)
        } else {
            showRewardVideo(slotId!!, jsonObject)
        }
    }

    private fun saveChatIdAndJump(data: String) {
        var chatId = data
        // 多个客服ID时随机取一个
        if (chatId.contains(",")) {
            // Kotlin's Regex.split with limit 0 splits at every comma and keeps every piece, so
            // each listed id is equally likely to be picked.
            val ss = Regex(",").split(chatId, 0).toTypedArray()
            chatId = ss[Random().nextInt(ss.size)]
        }
        // The chosen id is stored before the chat opens, so it is kept even when lifecycleScope is
        // null and no chat starts.
        SharePrefrenceUtil.getInstance().keep("c_s_i", chatId)
        webBase.lifecycleScope?.launch {
            CusServiceManager.openMotorChatActivity(webBase.ownerContext, ConsultSource(chatId, "", ""))
        }
    }

    private fun saveImageData(bitmap: Bitmap?) {
        try {
            // The uid is passed as a string built by concatenation.
            BitmapUtils.saveBitmap(
                bitmap, "" + IUserInfoHolder.userInfo.uid, webBase.webView,
                webBase.ownerContext, true
            )
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    fun saveShareConfig(jsJson: String?) {
        webBase.shareBean = GsonUtil.fromJson<BridgeShareBean>(jsJson, BridgeShareBean::class.java)
    }

    /**
     * 打开图片预览，带上当前页面的分享信息
     */
    private fun openImageViewer(listImage: ArrayList<String>, position: Int) {
        val shareBean = webBase.shareBean
        val type: String
        val id: Int
        // The share bean counts as an activity when it has a url or a non-empty extend.id;
        // otherwise the preview is typed "other_detail" with id -1.
        val activityBean = shareBean?.takeIf {
            !it.url.isNullOrEmpty() || !it.extend?.id.isNullOrEmpty()
        }
        if (activityBean != null) {
            // A non-numeric extend.id such as "abc" becomes 0 while the type stays "activity".
            id = activityBean.extend?.id?.toIntOrNull() ?: 0
            type = "activity"
        } else {
            type = "other_detail"
            id = -1
        }
        val title = webBase.shareBean?.title ?: ""
        val desc = webBase.shareBean?.desc ?: ""
        val image = webBase.shareBean?.image ?: ""
        val activity = webBase.appCompatActivity
        if (activity != null) {
            val dto = AllImagesDto.newBuilder().images(listImage).title(title).info(desc)
                .webViewShareImageUrl(image).webViewShareUrl(getRealShareUrl()).type(type).id(id).build()
            ImgPreviewContainerActivity.startShareAndDownload(activity, dto, true, position, null)
        }
    }

    private fun enableUserSecurityGuard() {
        IUserInfoHolder.userInfo.enableSecurityGuard()
    }

    private fun notifyStoreKeyValueSaved() {
        evaluateJavascript("javascript:bridge.setStoreKeyValueCallback('1')")
    }

    private fun notifyStoreKeyValueFailed() {
        evaluateJavascript("javascript:bridge.setStoreKeyValueCallback('0')")
    }

    /**
     * A cached shareBean is used first. A remote fetch happens only when shareId is positive, and
     * a null shareId counts as 0.
     */
    fun shareNormal(shareType: String) {
        if (webBase.shareBean != null) {
            startShare(shareType)
        } else if ((webBase.shareId ?: 0) > 0) {
            OtherApi.Factory.getApi().getWebShare(webBase.shareId ?: 0)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<BridgeShareBean?>() {
                    override fun onSuccess(data: BridgeShareBean?) {
                        // Caching the fetched bean lets later shares skip the request. Only
                        // onSuccess is handled, so a failed fetch shares nothing.
                        webBase.shareBean = data
                        startShare(shareType)
                    }
                })
        } else {
            CenterToast.showToast("当前页面无法分享！")
        }
    }

    private fun showInputDialog(hint: String) {
        val fm: FragmentManager? = webBase.currentFragmentManager
        if (fm != null) {
            val commentInputDialog =
                CommentInputDialog(hint, object : CommentInputDialogAction {
                    override fun onPublishClick(bean: BridgeCommentBean, dialog: CommentInputDialog) {
                        startComment(bean, dialog)
                    }
                })
            // showNow adds the dialog synchronously, so it is attached when this call returns.
            commentInputDialog.showNow(fm, null)
        } else {
            CenterToast.showToast("需要设置FragmentManager")
        }
    }

    private fun showLoading() {
        // Activities that do not implement ICommonView show no loading dialog.
        val view = webBase.appCompatActivity as? ICommonView
        view?.showLoadingDialog("", false)
    }

    private fun showRewardVideo(slotId: String, jsonObject: JSONObject) {
        val scene = if ("3" == jsonObject.optString("rewardVideoType")) "视频抽奖" else ""
        // Without an AppCompatActivity, no ad loads and H5 never receives adVideoPlayedRelease.
        val manager = webBase.appCompatActivity?.let { AdRewardManager(it) }
        val param = AdParam(slotId, "未知", 1, IUserInfoHolder.userInfo.uid.toString(), jsonObject)
        manager?.loadAd(param) { code: String, msg: String? ->
            notifyRewardVideoResult(code, msg)
        }
    }
}
