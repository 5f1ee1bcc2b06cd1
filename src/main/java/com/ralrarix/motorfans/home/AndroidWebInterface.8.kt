package com.ralrarix.motorfans.home

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleEventObserver
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.ThreadUtil
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.edit.QuickPublishJumper
import com.ralrarix.motorfans.edit.entity.UgcJumpBean
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.entity.MotionEntity
import com.ralrarix.motorfans.entity.shorttopic.ShortTopicDetailHeadEntity
import com.ralrarix.motorfans.event.travel.FollowShortTopicEvent
import com.ralrarix.motorfans.modules.live.event.LiveActSignResultEvent
import com.ralrarix.motorfans.modules.mall.base.MallServiceAttr
import com.ralrarix.motorfans.modules.ride.clockin.PublishClockInActivity
import com.ralrarix.motorfans.modules.ride.route.PublishRideRouteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * H5 通用接口
 * 封装 js -> android 的调用
 */
@Keep
class AndroidWebInterface(val webBase: WebBaseInterface, private val tag: String) :
        LifecycleEventObserver {

    /**
     * Called on a WebView background thread, not the UI thread. That is why the UI work below is
     * moved onto Dispatchers.Main or runOnUiThread.
     */
    @JavascriptInterface
    fun informationData(data: String) {
        L.i(tag, "informationData = $data")
        try {
            val jsonObject = JSONObject(data)
            val signal = jsonObject.optString("type", "")
            // An unknown or missing "type" matches no branch, so the call is ignored.
            when (signal) {
                "updata" -> {
                    val head: ShortTopicDetailHeadEntity.Head = GsonUtil.fromJson(
                            jsonObject.getString("data"),
                            ShortTopicDetailHeadEntity.Head::class.java
                    )
                    //关注状态改变
                    EventBus.getDefault().post(FollowShortTopicEvent(head.id, head.followType))
                }
                "data" -> {

                }
                "image" -> {
                    val entity: MotionEntity = GsonUtil.fromJson(jsonObject.getString("data"), MotionEntity::class.java)
                    // If webBase has no lifecycleScope, the parsed entity is dropped and nothing
                    // opens.
                    webBase.lifecycleScope?.launch {
                        withContext(Dispatchers.Main) { informationDataImage(entity) }
                    }
                }
                "longVideo" -> {
                    val entity: MotionEntity = GsonUtil.fromJson(jsonObject.getString("data"), MotionEntity::class.java)

                    webBase.lifecycleScope?.launch {
                        withContext(Dispatchers.Main) { informationDataLongVideo(entity) }
                    }
                }
                "smallVideo" -> {
                    val entity: MotionEntity = GsonUtil.fromJson(jsonObject.getString("data"), MotionEntity::class.java)

                    webBase.lifecycleScope?.launch {
                        withContext(Dispatchers.Main) { informationDataSmallVideo(entity) }
                    }
                }
            }
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun interactivePopEnable(data: Int) {
        L.d(tag, "interactivePopEnable = $data")

        // Only a value other than 1 shows the popup. launchWhenResumed holds it until the page is
        // resumed.
        if (data != 1) {
            webBase.lifecycleScope?.launchWhenResumed {
                withContext(Dispatchers.Main) { interactivePopEnableMain() }
            }
        }
    }

    @JavascriptInterface
    fun interactiveSideslip(data: Int) {
        L.d(tag, "interactivePopEnable = $data")
        // A value of 1 makes the page intercept the back action. Any other value releases it.
        webBase.interceptBack(data == 1)
    }

    @JavascriptInterface
    fun jumpApplet(data: String) {
        L.d(tag, "======　jumpApplet=$data")

        ThreadUtil.runOnUiThread {
            jumpAppletLambda(data)
        }
    }

    @JavascriptInterface
    fun jumpCyclingRoute(json: String) {
        L.d(tag, "==================== jumpCyclingRoute : $json")
        PublishRideRouteActivity.newInstance(webBase.ownerContext)
    }

    @JavascriptInterface
    fun jumpPunchPoint(json: String) {
        L.d(tag, "==================== jumpCyclingRoute : $json")
        PublishClockInActivity.newInstance(webBase.ownerContext)
    }

    @JavascriptInterface
    fun jumpToLocationSetting() {
        L.d(tag, "===== jumpToLocationSetting")
        // Without an attached activity, the settings jump is skipped.
        webBase.appCompatActivity?.runOnUiThread {
            jumpToLocationSettingLambda()
        }
    }

    @JavascriptInterface
    fun jumpToReleaseStoryUgc(data: String) {
        L.d(tag, "jumpToReleaseStoryUgc: $data")

        try {
            val ugcJumpBean = GsonUtil.fromJson(data, UgcJumpBean::class.java)
            val ownerContext : Context? = webBase.ownerContext
            // Type "1" goes to the video publish flow. Every other type, including null, goes to
            // the moment publisher.
            if ("1" == ugcJumpBean.type){
                startVideoPublishFlow(PublishParams().apply {
                    ugcType = ugcJumpBean.ugcType
                    ugcActivityId = ugcJumpBean.act?.actId
                    ugcActName = ugcJumpBean.act?.title

                    // Joins the hoop ids and names into comma lists. For ids 3 and 7, the loop
                    // builds "3,7," and the trim below gives "3,7".
                    ugcJumpBean.hoopArr?.takeIf { it.isNotEmpty() }?.let { hoops ->
                        var ids: String? = ""
                        var names: String? = ""
                        hoops.forEach {
                            ids = "$ids${it.id},"
                            names = "$names${it.labelName},"
                        }
                        // Each item adds a comma, so a non-empty list always leaves a trailing
                        // comma to cut.
                        if (!TextUtils.isEmpty(ids) && !TextUtils.isEmpty(names)){
                            ids = ids?.substring(0,ids!!.length-1)
                            names = names?.substring(0,names!!.length-1)
                        }

                        this.hoopIds = ids
                        this.hoopIdsName = names
                    }

                })
            }else{
                QuickPublishJumper().jump2PublishMomentUGC(ownerContext, ugcJumpBean)
            }
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * 跳转视频发布
     */
    @JavascriptInterface
    fun jumpToReleaseVideo(jsonStr: String?) {
        try {
            // A null input becomes "", which JSONObject rejects, so the exception is logged and
            // nothing launches.
            val jsonObject = JSONObject(jsonStr ?: "")
            // These fields are only overwritten when the key is present, so values from an earlier
            // call stay otherwise. They are set before the launch so that jumpToReleaseVideoMain
            // reads them.
            if (jsonObject.has("actId")) {
                webBase.actId = jsonObject.optString("actId")
            }
            if (jsonObject.has("actName")) {
                webBase.actName = jsonObject.optString("actName")
            }

            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main) { jumpToReleaseVideoMain() }
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    @JavascriptInterface
    fun launchEmallMiniProgram() {
        L.d(tag, "======　launchEmallMiniProgram")
        ThreadUtil.runOnUiThread {
            launchEmallMiniProgramLambda()
        }
    }

    /**
     * 弹窗确认后打开 jumpUrl 对应的小程序
     */
    @JavascriptInterface
    fun launchEmallMiniProgramWithUrl(jsonStr: String) {
        L.d(tag, "======　launchEmallMiniProgramWithUrl：$jsonStr")
        try {
            val jsonObject = JSONObject(jsonStr)
            // getString throws if "jumpUrl" is missing, so no dialog is shown in that case.
            val jumpUrl = jsonObject.getString("jumpUrl")

            CommonDialog.Builder(webBase.ownerContext)
                    .content(MallServiceAttr.dialogContent)
                    .negative("取消", EmallMiniProgramCancelListener())
                    .positive("去添加", object : CommonDialog.OnPositiveClickedListener {
                        override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                            // The mini program opens only after the positive button is pressed.
                            // Cancel goes to EmallMiniProgramCancelListener.
                            WebActivityStarter.startBannerMiniProgram(webBase.ownerContext, jumpUrl)
                        }
                    })
                    .build()
                    .showDialog()

        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun liveShare(jsonStr: String) {
        L.d(tag, "============= liveShare: $jsonStr")
        webBase.lifecycleScope?.launch {
            handleLiveShare(jsonStr)
        }
    }

    @JavascriptInterface
    fun liveSignResultCall(jsonStr: String) {
        L.d(tag, "直播间活动报名：$jsonStr")
        try {
            val jsonObject = JSONObject(jsonStr)
            // getBoolean throws if "result" is absent, and the error is only logged.
            val signResult = jsonObject.getBoolean("result")
            if (signResult) {
                // The event is posted before the activity finishes. A false result leaves the page
                // open and posts nothing.
                EventBus.getDefault().post(LiveActSignResultEvent())
                webBase.appCompatActivity?.finish()
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    companion object

}
