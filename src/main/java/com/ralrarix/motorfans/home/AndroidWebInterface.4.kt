package com.ralrarix.motorfans.home

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleEventObserver
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.RxDisposableHelper
import com.fenrovio.libttad.reward.AdParam
import com.fenrovio.libttad.reward.RewardLoadCallbackAdapter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.business.ad.AdRewardManager
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.group.CommentInputDialog
import com.ralrarix.motorfans.h5.BridgeCommentBean
import com.ralrarix.motorfans.http.ZoneCheckRetrofitSubscriber
import com.ralrarix.motorfans.mine.sign.RewardAdHelper
import com.ralrarix.motorfans.mine.sign.SignDaysManager
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback
import com.ralrarix.motorfans.modules.account.realperson.DialogConfig
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.ImageDownloader
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Bridge through which web pages call into native features.
 */
@Keep
open class AndroidWebInterface(internal val webBase: WebBaseInterface) : LifecycleEventObserver {
    private val tag: String = AndroidWebInterface::class.java.simpleName
    private val mDisposableHelper = RxDisposableHelper()

    companion object

    private fun selectVideoForUpload(subDir: Int) {
        SelectMediaActivity.newInstanceForResult(webBase.appCompatActivity, 501, 1, 1, -1, subDir)
    }

    private fun startVehicleCertification() {
        BrandChooseActivity.Starter.start(webBase.appCompatActivity, "", 0, false)
    }

    /**
     * Only a pending patch-sign-card task whose taskId equals the page's "taskId" is handed to the
     * ad helper and advanced; any other call shows the same video with no task.
     */
    private fun showRewardVideoForSupCard(slotId: String, jsonObject: JSONObject) {
        val adRewardManager = webBase.appCompatActivity?.let {
            AdRewardManager(it)
        }
        val adParam = AdParam(slotId, "未知", 1, IUserInfoHolder.userInfo.uid.toString(), jsonObject)
        val task = RewardAdHelper.adPatchSignCardTask
        // the patch-sign-card task gets its progress updated when the reward is verified
        if (task != null && TextUtils.equals(task.taskId, jsonObject.optString("taskId"))) {
            webBase.mICommonView()?.let { view ->
                RewardAdHelper.showRewardVideo(view, adParam, task, adRewardManager, { mDisposableHelper.addDisposable(it) }, object : RewardLoadCallbackAdapter() {
                    var verifySuccess = false
                    var verifyErrMsg: String? = ""
                    override fun onAdClose() {
                        super.onAdClose()
                        Log.e("xxxx", "2-onAdclose1:${verifySuccess}")
                        // The result is read when the 350 ms delayed block runs, not at close
                        // time. A verify callback arriving within that window is still reported.
                        RxSchedulers.scheduleMainThread({
                            Log.e("xxxx", "2-onAdclose2:${verifySuccess}")
                            // The page receives "0" only after a positive verify, otherwise "1".
                            // The message stays "" when no verify callback has fired.
                            notifyRewardVideoResult(if (verifySuccess) "0" else "1", verifyErrMsg)
                        }, 350, TimeUnit.MILLISECONDS)
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
                        if (rewardVerify) {
                            // Progress is counted only on a positive verify. The task is re-read
                            // here because it may have changed since the video started.
                            RewardAdHelper.adPatchSignCardTask?.also {
                                it.finished += 1
                                if (it.rewardType == 2) {
                                    // A failure to add the sup count is only logged. The timestamp
                                    // below is still posted, so observers refresh either way.
                                    try {
                                        SignDaysManager.getInstance()!!.addSupNum()
                                    } catch (e: Exception) {
                                        L.e(e)
                                    }

                                }
                                // A fresh timestamp differs on every post, so observers of this
                                // value see each verified reward as a change.
                                RewardAdHelper.patchSignCardTaskStamp.postValue(System.currentTimeMillis())
                            }
                        }
                        verifySuccess = rewardVerify
                        verifyErrMsg = errorMsg
                        L.d(tag, "2onRewardVerify:${rewardVerify}")
                    }
                })
            }
        } else {
            webBase.mICommonView()?.let { view ->
                RewardAdHelper.showRewardVideo(view, adParam, null, adRewardManager, { mDisposableHelper.addDisposable(it) }, object : RewardLoadCallbackAdapter() {
                    var verifySuccess = false
                    var verifyErrMsg: String? = ""
                    override fun onAdClose() {
                        super.onAdClose()
                        RxSchedulers.scheduleMainThread({
                            Log.e("xxxx", "onAdclose2:${verifySuccess}")
                            notifyRewardVideoResult(if (verifySuccess) "0" else "1", verifyErrMsg)
                        }, 350, TimeUnit.MILLISECONDS)
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
                        super.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorCode, errorMsg)
                        verifySuccess = rewardVerify
                        verifyErrMsg = errorMsg
                    }
                })
            }
        }

    }

    private fun startComment(bridgeCommentBean: BridgeCommentBean, dialog: CommentInputDialog) {
        this.showLoading()
        val myUid = IUserInfoHolder.userInfo.uid
        // Both the target id and the current uid must be at least 1 before any request is built.
        if (bridgeCommentBean.id < 1 || myUid < 1) {
            CenterToast.showToast("评论数据不正确!")
            return
        }

        val commentParams: MutableMap<String, String> = hashMapOf(
                "autherid" to "$myUid",
                "repostid" to "${bridgeCommentBean.id}",
                "content" to bridgeCommentBean.content
        )
        // Mentions are sent only when the list has entries, serialised to JSON under
        // "highlightPosition".
        bridgeCommentBean.atPersonList?.takeIf {
            it.isNotEmpty()
        }?.let { atPersonList ->
            val highlightPosition = GsonUtil.toJson(atPersonList)
            commentParams.put("highlightPosition", highlightPosition)
        }

        if ("personal" == bridgeCommentBean.type) {
            commentParams.put("realityid", bridgeCommentBean.realityid)
        }

        // Without a commentType from the page, the comment is filed as "essay_detail".
        val commentType = bridgeCommentBean.commentType
        if (commentType != null) {
            commentParams.put("type", commentType)
        } else {
            commentParams.put("type", "essay_detail")
        }

        // A non-empty realityid is sent as "sourceid" for every type. For "personal" it is also
        // sent as "realityid".
        bridgeCommentBean.realityid?.takeIf {
            it.isNotEmpty()
        }?.let {
            commentParams.put("sourceid", it)
        }

        ForumApi.Factory.getApi().addComment(
                commentParams
        ).compose(RxSchedulers.applyFlowableIo<CommentVoImpl?>()).subscribeWith(object : ZoneCheckRetrofitSubscriber<CommentVoImpl>() {
            override fun onSuccess(t: CommentVoImpl?) {
                hideLoading()
                dialog.dismissAllowingStateLoss()
                notifyWebMomentUpdate(bridgeCommentBean.id)
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                hideLoading()
                // Code 101119 closes the input dialog as well. Other failures keep it open with
                // the typed text.
                if (e?.code == 101119) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        }).also { mDisposableHelper.addDisposable(it) }
    }

    private fun startDownload(imgUrl: String) {
        val defaultImgExt = "jpg"
        var imgExt = defaultImgExt
        // The ".gif" check matches anywhere in the URL, query included, and ignores case. Every
        // other URL is saved as "jpg".
        if (imgUrl.lowercase(Locale.getDefault()).contains(".gif")) {
            imgExt = "gif"
        }
        ImageDownloader.download(imgUrl, imageDownloadCallback(imgUrl, imgExt, this))
    }

    internal fun startRealNameVerify() {
        val hd = "请完善实人认证"
        val content = "为保障你的交易安全，根据《中华人民共和国网络安全法》等相关法律法规，请进行实人认证后再继续操作"
        val btnTxt = "去认证"
        webBase.appCompatActivity?.let {
            val dialogConfig = DialogConfig(hd, content, btnTxt)
            val requestBean = RealPersonRequest.Companion.createFullVerifyWithBankForH5(it,dialogConfig,IUserInfoHolder.userInfo,"5", object: CommonIdentityCallback() {
                override fun onFailed(code: Int, msg: String?, ext: JSONObject?) {
                    notifyRealNameVerify(false)
                }

                override fun onSuccess() {
                    super.onSuccess()
                    notifyRealNameVerify(true)
                }
            })

            requestBean.start()
        }
    }

    private fun startShare(shareType: String) {
        try {

            MotorLogManager.track("S_00000000000069",Pair.create("url",webBase.webView?.url))

            // Sharing stops silently when there is no share bean or its url is null or empty. Any
            // exception below is only logged.
            val inputBean = webBase.shareBean.takeIf { it?.url?.isNotEmpty() == true } ?: return
            var formId = -1
            // keyId is null for a missing or empty extend id. formId is then -1, or 0 when the id
            // is not numeric, e.g. "12" gives 12 and "a1" gives 0.
            val keyId = if ((inputBean.extend?.id?.isNotEmpty() == true)) inputBean.extend?.id  else null
            keyId?.also { idStr ->
                formId = idStr.toIntOrNull() ?: 0
            }

            val context = { shareContext: Context ->
                val reducePayloadTable: MutableMap<String, String?> = mutableMapOf()
                ShareUtils.startShareWithGroup(inputBean.image, inputBean.desc, inputBean.url, inputBean.title, reducePayloadTable, shareContext)
            }

            // The share scene is "activity" whenever an extend id is present, else "other_detail".
            val shareConfig = More.ShareConfig(inputBean.title, inputBean.desc, inputBean.image, getRealShareUrl(), keyId?.let { "activity" } ?: "other_detail", formId)
            val more = More.of(shareConfig, context)

            var type = 0
            // type有值是只显示某个平台
            if (shareType.isNotEmpty()) {
                // Names are OR-ed into a bit mask, e.g. "wechat,weibo" gives 0x0011. Matching is
                // case-sensitive and unknown names are skipped. A list with no known name still
                // sets type 0, while an empty shareType leaves the config's type untouched.
                val typeArr = shareType.split(",")
                typeArr.forEach { dType ->
                    if (dType == "wechat") type = type or 0x0001
                    if (dType == "circle") type = type or 0x0002
                    if (dType == "weibo") type = type or 0x0010
                    if (dType == "QQ") type = type or 0x0004
                    if (dType == "QQZone") type = type or 0x0008
                }
                shareConfig.type = type
            }
            // Collect and report actions are added only when the extend block is marked usable,
            // each behind its own flag.
            if (inputBean.isExtendUseful) {
                if (inputBean.extend?.isCollectUseful == true) addCollectAction(more, formId)
                if (inputBean.extend?.isReportUseful == true) {
                    inputBean.extend?.let { extendInfo ->
                        addReportAction(more, extendInfo, formId)
                    }
                }
            }

            more.show(webBase.appCompatActivity)
        } catch (e: Exception) {
            L.e(e)
        }
    }

    internal fun startVideoPublishFlow(params: PublishParams) {
        // Any type set by the caller is overwritten, so this flow always publishes as
        // "video_detail".
        params.type = "video_detail"
        // Nothing starts when there is no lifecycle scope. The activity is launched on the main
        // dispatcher.
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                VideoEssayPublishActivity.newInstance(webBase.ownerContext, params)
            }
        }
    }

    private fun trueCheckLocationEnable(dialogContent: String) {
        L.d(tag, "===== checkLocationEnable")
        // The check runs only while an activity is attached, and on its UI thread.
        webBase.appCompatActivity?.runOnUiThread {
            val lastLocationCallBack by lazy { locationCheckerCallBack(this) }
            locationChecker?.setPermissionRequestRationaleContent(dialogContent)
            locationChecker?.startCheckThenAuto(lastLocationCallBack)
        }
    }

    private fun trueGetLocation(dialogContent: String) {
        val context = webBase.ownerContext
        L.d(tag, "====== getLocation no data")
        webBase.lifecycleScope?.launch {
            fetchLocation(context, dialogContent, this@AndroidWebInterface)
        }
    }
}
