package com.ralrarix.motorfans.home

import android.annotation.SuppressLint
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.lifecycle.LifecycleEventObserver
import com.zenderen.android.http.HttpSign
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.ThreadUtil
import com.ralrarix.motorfans.cars.price.AskPriceManager
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.h5.HWebUtil
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import com.ralrarix.motorfans.modules.carbarn.hot.entity.AgencyVoteEvent
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.patrol.ReportSuccessEvent
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.zennerel.emotofine.refit.RefitWebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

@Keep
open class AndroidWebInterface(val webBase: WebBaseInterface) : LifecycleEventObserver {

    @JavascriptInterface
    fun secondHandReporterComplete() {
        L.d(tag, "==================== secondHandReporterComplete")
        EventBus.getDefault().post(ReportSuccessEvent())
    }

    @JavascriptInterface
    fun selectDeliveryAddress(jsonStr: String?) {
        L.d(tag, jsonStr)
    }

    /**
     * 获取签名
     */
    @JavascriptInterface
    fun setEncryption(data: String): String? {
        L.d(tag, "setEncryption data = $data")
        val sign = HttpSign.getInstance().generateSign(data)
        L.d(tag, "setEncryption sign = $sign")
        return sign
    }

    /**
     * 安全问题设置
     */
    @JavascriptInterface
    fun setSafetyStatus() {
        L.d(tag, "======　setSafetyStatus")
        ThreadUtil.runOnUiThread(Runnable { setSafetyStatusOnUi() })
    }

    /**
     * 设置标题
     */
    @JavascriptInterface
    fun setTitle(title: String) {
        L.i(tag, "setTitle: $title")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                applyTitle(title)
            }
        }
    }

    /**
     * 分享
     * @param data
     */
    @JavascriptInterface
    fun share(data: String) {
        L.i(tag, "share ===== $data")
        if (webBase.lifecycleScope != null) {
            webBase.lifecycleScope!!.launch {
                shareCoroutine(data)
            }
        }
    }

    /**
     * 设置分享有奖
     * @param id
     */
    @JavascriptInterface
    fun shareActivity(id: Int) {
        L.i(tag, "shareActivity ===== $id")
        clearShareData() //请求前先清除本地数据
        webBase.shareId = id
        if (webBase.lifecycleScope != null) {
            webBase.lifecycleScope!!.launch {
                withContext(Dispatchers.Main) {
                    shareActivityOnMain()
                }
            }
        }
    }

    /**
     * 分享文字内容
     * @param jsonStr
     */
    @JavascriptInterface
    fun shareText(jsonStr: String?) {
        L.d(tag, "===== shareText : $jsonStr")
        if (jsonStr.isNullOrBlank()) return
        if (webBase.lifecycleScope != null) {
            webBase.lifecycleScope!!.launchWhenResumed {
                shareTextCoroutine(jsonStr)
            }
        }
    }

    @JavascriptInterface
    fun setHeadState(state: Boolean) {
        L.d(tag, "setHeadState state = $state")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                applyHeadState(state)
            }
        }
    }

    /**
     * 查看大图
     * @param data
     */
    @SuppressLint("WrongConstant")
    @JavascriptInterface
    fun seeImageViewer(data: String) {
        L.i(tag, "seeImageViewer data: $data")
        try {
            val dataJson = JSONObject(data)
            val array = dataJson.getJSONArray("img")
            if (array.length() > 0) {
                val index = dataJson.optInt("index", 0)
                val listImage = ArrayList<ImageInfo>()

                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    var url = obj.optString("imgOrgUrl", "")
                    val mediaCode = obj.optString("mediaCode", PicUploadType.DEFAULT.getCode())

                    val imageInfo = ImageInfo()

                    if (!TextUtils.isEmpty(url)) {
                        url = HWebUtil.transformUrl(url)
                        imageInfo.imgUrl = url
                        imageInfo.mediaCode = mediaCode
                        listImage.add(imageInfo)
                    }
                }
                if (!listImage.isEmpty()) {
                    val idx = if ((index > listImage.size)) listImage.size - 1 else index
                    ThreadUtil.runOnUiThread(Runnable { seeImageViewerOnUi(listImage, idx) })
                }
            }
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * H5上传视频前执行
     * @param data
     */
    @JavascriptInterface
    fun uploadVideo(data: String) {
        L.d(tag, "data = $data")
        try {
            val dataJson = JSONObject(data)
            val time = CommonUtil.toInt(dataJson.optString("time", "0"))
            if (time > 5) {
                ThreadUtil.runOnUiThread(Runnable { uploadVideoOnUi(time) })
            }
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * 发送H5事件日志
     * @param data
     */
    @Throws(JSONException::class)
    @JavascriptInterface
    fun sendEventMsg(data: String?) {
        L.d(tag, "sendEventMsg === $data")
        if (data != null) {
            val dataJson = JSONObject(data)
            dataJson.optString("eId","")
                .ifBlank { null }
                ?.let {
                    //H5自己设置eventContent
                    dataJson.optString("eventContent","")
                        .ifBlank { null }
                        ?.let { content -> MotorLogManager.track(it, content) }
                        ?: run {
                            MotorLogManager.track(it)
                        }
                }
        }


    }

    /**
     * 存储数据
     * @param data
     */
    @JavascriptInterface
    fun setStoreKeyValue(data: String?) {
        L.d(tag, "setStoreKeyValue = $data")
        if (data != null && !data.isBlank()) {
            try {
                val dataJson = JSONObject(data)
                val iterator = dataJson.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    webBase.appCompatActivity?.apply {
                        dataStoreEdit(PreferencesKeys.stringKey(key), dataJson[key].toString()) //存储sp
                    }
                }
                ThreadUtil.runOnUiThread(Runnable { setStoreKeyValueDone() })
            } catch (e: Exception) {
                L.e(e)
                ThreadUtil.runOnUiThread(Runnable { setStoreKeyValueFailed() })
            }
        }
    }

    /**
     * 获取浏览记录
     *
     * @param days
     */
    @JavascriptInterface
    fun viewHistoryCount(days: String?) {
        L.d(tag, "viewHistoryCount: days=$days")
        val dayNum = (days ?: "0").toInt()
        MainScope().launch {
            viewHistoryCountCoroutine(dayNum)
        }
    }

    @JavascriptInterface
    fun watchInOut(data: String?) {
        L.d(tag, "watchInOut : $data")
        watchResumeAndPause = data?.toIntOrNull()?.equals(1)?:false
    }

    //打开RefitWebActivity
    @JavascriptInterface
    fun toRefitWebView(jsonStr: String) {
        L.d(tag, "======　toRefitWebView：$jsonStr")
        try {
            val dataJson = JSONObject(jsonStr)
            val url = dataJson.getString("url")
            val title = dataJson.getString("type")

            RefitWebActivity.newInstance(webBase.ownerContext, RefitWebActivity.RefitConfig().apply {
                setUrl(url)
                setType(title)
            })

        } catch (ex: Exception) {
        }
    }

    @JavascriptInterface
    fun toComment(data: String) {
        L.i(tag, "toComment = $data")
        val appCompatActivity = webBase.appCompatActivity ?: return
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                toCommentOnMain(appCompatActivity, data)
            }
        }
    }

    @JavascriptInterface
    fun shopWechat(jsonStr: String) {
        L.d(tag, "======　shopWechat：$jsonStr")
        try {
            val dataJson: JSONObject = JSONObject(jsonStr)
            val shopId = if (dataJson.has("shopId")) dataJson.optString("shopId") else ""
            val wechat = if (dataJson.has("merchantWechat")) dataJson.optString("merchantWechat") else ""
            val city = if (dataJson.has("city")) dataJson.optString("city") else ""

            val agency = Agency().apply {
                this.shopId = shopId.toInt()
                this.merchantWechat = wechat
                this.city = city
            }

            AgencyHelper.displayAgencyWeChatInfoDialog(webBase.ownerContext, agency, agency.city)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

    }

    /**
     * 通知刷新数据
     *
     * @param jsonStr
     */
    @JavascriptInterface
    fun voteSuccess(jsonStr: String) {
        L.d(tag, "voteSuccess = $jsonStr")
        try {
            val jsonObject = JSONObject(jsonStr)
            val shopId = jsonObject.optString("shopId")
            val voteNum = jsonObject.optString("voteNum")
            if (!TextUtils.isEmpty(shopId) && !TextUtils.isEmpty(voteNum)) {
                EventBus.getDefault().post(AgencyVoteEvent(shopId, voteNum))
            }
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * UGC 保存话题
     */
    @JavascriptInterface
    fun ugcTopicContent(data: String?) {
        L.d(tag, "===== ugcTopicContent : $data")
        if(!data.isNullOrBlank()) {
            try {
                val dataJson = JSONObject(data)
                webBase.lifecycleScope?.launch {
                    ugcTopicContentCoroutine(dataJson)
                }
            }catch (ex : Exception){
                L.e(ex )
            }
        }

    }

    companion object

    val tag: String = "AndroidWebInterface"
    var askPrice: AskPriceManager = AskPriceManager()
    private var watchResumeAndPause = false
}
