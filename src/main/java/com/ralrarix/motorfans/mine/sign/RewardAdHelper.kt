/*
 * Runs the ad flows behind sign-in tasks. It checks a task's daily quota, builds the ad request
 * parameters, and shows either a server-chosen ad detail page or an SDK-loaded plaque or
 * reward-video ad. The try2... entry points and signEnergyDouble first ask the account API for a
 * task ad through requestADInfo, and fall back to showTablePlaqueAd when the request fails or
 * returns nothing usable. Each SDK load gets its own callback object that records the verify
 * outcome and the close event, and shows the result dialog or toast only once the ad has closed.
 * Timers for delayed dialogs go to the caller's disposeCollector, and the task fields and LiveData
 * on this singleton are shared by every caller.
 */
package com.ralrarix.motorfans.mine.sign

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.ICommonView
import com.zenderen.android.mvp.ILifecycleView
import com.zenderen.android.util.CenterToast
import com.fenrovio.libttad.reward.AdParam
import com.fenrovio.libttad.reward.RewardLoadCallback
import com.fenrovio.libttad.reward.RewardLoadCallbackAdapter
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.activitylife.AdDialogLifecycleCallbacks
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.business.ad.AdEnergyTablePlaqueManager
import com.ralrarix.motorfans.business.ad.AdRewardManager
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.draft.MD5
import com.ralrarix.motorfans.entity.energy.EnergyTasksEntity.MotorTask
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.sign.dialog.RewardFullDialog
import com.ralrarix.motorfans.mine.sign.dialog.VideoRewardBean
import com.ralrarix.motorfans.mine.sign.dialog.VideoRewardDialog
import com.ralrarix.motorfans.mine.sign.vh.TaskAdInfo
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.DisposableSubscriber
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * 签到任务相关的激励视频、插屏广告辅助逻辑
 */
object RewardAdHelper {
    /**
     * Task that try2CompleteEnergyTablePlaqueTask reads; it is assigned from outside, and while it
     * is null that entry point only shows the cannot-get-ad toast and returns.
     */
    var adEnergyTask: MotorTask? = null
    var adEnergyWithADTask: MotorTask? = null
    /**
     * Task read by try2CompletePatchSignCardTablePlaqueTask, with the same null handling as
     * adEnergyTask.
     */
    var adPatchSignCardTask: MotorTask? = null

    /**
     * Held by the singleton, so every observer of this LiveData sees the latest Long posted by any
     * holder.
     */
    val patchSignCardTaskStamp = MutableLiveData<Long>()

    val refreshTaskTaskStamp = MutableLiveData<Long>()



    /**
     * Logs the task-ad event with the task id from param.extra, the server ad ids and the task
     * label, then opens the detail screen for param.adCode. requestADInfo calls it only after
     * copying the ad's ids into param, so the log and the screen use the same ad.
     */
    private fun openAdDetail(info: TaskAdInfo, view: ILifecycleView, param: AdParam, callback: MotorADCallback) {

        MotorLogManager.track("A_10029001583",
                Pair.create("task_id", param.extra.optString("taskId", "")),
                Pair.create("id", info.adID()),
                Pair.create("ext_advert_id", info.motorID()),
                Pair.create("type", getTaskPointName(param))
        )
        // attachSign and the TYPE_SKIP_AD assignment both run before the activity is started, so
        // the callback binding and the skip mode are in place when the detail screen comes up.
        // TYPE_SKIP_AD is a static value, so this also changes the mode for whatever reads it
        // next.
        with(TaskToMotorExe()) {
            attachSign(param, view.baseLifecycle, callback)
            AdDialogLifecycleCallbacks.TYPE_SKIP_AD = AdDialogLifecycleCallbacks.TYPE_SKIP_AD_MOTOR_DETAIL
            MotorDetailActivity2.EnergyJump.start(view.attachedContext, param.adCode)
        }
    }

    /**
     * 请求广告数据，然后打开广告
     */
    private fun requestADInfo(view: ILifecycleView, param: AdParam, callback: MotorADCallback, function: () -> Any): Disposable? {
        // The request runs on IO through applyFlowableIo; the declared return type is nullable,
        // which is why every caller passes it on with ?.run(disposeCollector).
        return AccountApi.Manager.getApi()
                .taskAd
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<TaskAdInfo>() {
                    override fun onFailure(e: RetrofitException?) {
                        // super.onFailure runs first, so the base subscriber's own failure
                        // handling happens before the fallback ad is loaded.
                        super.onFailure(e)
                        function() // 请求失败走默认广告
                    }

                    override fun onSuccess(t: TaskAdInfo?) {
                        // An ad is used only when it is non-null and both isMotor() and isUseful()
                        // hold; a null body or either check failing leaves adinfo null.
                        val adinfo = t?.takeIf { it.isMotor() && it.isUseful() }
                        adinfo?.let {
                            // These assignments change the caller's AdParam object, so the
                            // server's ad ids stay on it for the tracking done by openAdDetail.
                            param.appAdId = it.adID()
                            param.adCode = it.motorID()
                            openAdDetail(it, view, param, callback)
                        } ?: function.invoke() // 数据不正确走默认广告
                    }

                    // Returns true for every error code, so the interception hook of the base
                    // subscriber is engaged whatever the code is.
                    override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                        return true
                    }
                })
    }

    /**
     * Returns true only when the task exists and finished is still below required; with required 3
     * and finished 3 it returns false. A null task shows a toast, while a full quota shows
     * RewardFullDialog only for rewardType 1 or 2 and stays silent for other types.
     */
    fun checkTask(task: MotorTask?, view: ICommonView): Boolean {
        if (task == null) {
            CenterToast.showToast("无法获取广告！")
            L.d("任务未初始化或者不存在")
            return false
        }
        if (task.finished >= task.required) {
            val toast = when (task.rewardType) {
                1, 2 -> "今日奖励已达上限"
                else -> null
            }
            toast?.run { RewardFullDialog(view.attachedContext, this).show() }
            return false
        }

        return true
    }

    // 视屏广告播放完毕，延迟显示成功弹窗
    private inline fun showAdSuccessDialog(bean: VideoRewardBean,
                                           view: ICommonView,
                                           disposeCollector: (Disposable) -> Unit) {
        // Flowable.timer emits once after 600 ms and then completes, so the dialog is shown from
        // onComplete on the main thread, and onNext and onError are empty. Handing the Disposable
        // to disposeCollector lets the owner cancel the pending dialog, for example when its
        // screen is torn down.
        disposeCollector.invoke(
                Flowable.timer(600, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSubscriber<Long>() {
                            override fun onComplete() {
                                VideoRewardDialog(view.attachedContext, bean).show()
                            }

                            override fun onNext(t: Long?) {
                            }

                            override fun onError(t: Throwable) {
                            }
                        })
        )
    }

    // 视屏广告播放完毕，延迟显示满额弹窗
    private inline fun showAdFullDialog(text: String, view: ICommonView, disposeCollector: (Disposable) -> Unit) {
        // Same 600 ms main-thread timer as showAdSuccessDialog, showing RewardFullDialog with text
        // instead.
        disposeCollector.invoke(
                Flowable.timer(600, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSubscriber<Long>() {
                            override fun onComplete() {
                                RewardFullDialog(view.attachedContext, text).show()
                            }

                            override fun onNext(t: Long?) {
                            }

                            override fun onError(t: Throwable) {
                            }
                        })
        )
    }

    /**
     * When single is null nothing loads and none of the callbacks, callbackExtended included, is
     * invoked.
     */
    private fun showTablePlaqueAd(view: ICommonView,
                                  adParam: AdParam,
                                  task: MotorTask?,
                                  single: AdEnergyTablePlaqueManager?,
                                  disposeCollector: (Disposable) -> Unit,
                                  callbackExtended: RewardLoadCallbackAdapter) {
        // These puts overwrite any taskAction or taskId already in extra; a null task writes the
        // default label and an empty id.
        adParam.run {
            // taskName and taskId are read from extra.
            extra.put("taskAction", task?.bpText
                    ?: "激励视频_签到能量(5s可关闭)")
            extra.put("taskId", task?.taskId
                    ?: "")
        }

        // Each load gets a fresh anonymous callback, so the four fields below are per-ad state and
        // are never shared between plays.
        single?.loadAd(adParam, object : RewardLoadCallback {
            // Records whether onAdClose has run, so onRewardVerify can tell whether it must
            // dispatch the result itself; the code handles verify and close arriving in either
            // order.
            private var adClosed = false
            private var rewardBean: VideoRewardBean? = null
            private var toastText: String? = null
            private var fullDialogText: String? = null


            // Shows at most one outcome, by priority: success dialog when rewardBean is set, else
            // the full dialog when fullDialogText is set, else the toast when toastText is set,
            // else nothing.
            private fun dispatchResult() {
                rewardBean?.run {
                    showAdSuccessDialog(this, view, disposeCollector)
                } ?: fullDialogText?.run {
                    showAdFullDialog(this, view, disposeCollector)
                } ?: run {
                    toastText?.run { SkipFinishToast.toast(this) }
                }
            }

            // Click tracking merges the locally built fields with the list the SDK passed, then
            // forwards the original list unchanged to callbackExtended.
            override fun onAdVideoBarClick(trackParam: List<Pair<String, String>>?) {
                val trackParam2 = buildTrackParams().apply { trackParam?.run { addAll(trackParam) } }
                AdTrack.trackAdInfoClick(null, trackParam2)
                callbackExtended.onAdVideoBarClick(trackParam)
            }

            // If verify has already filled a result, it shows now. If verify comes later, it sees
            // adClosed and dispatches itself, so the result always appears after close.
            override fun onAdClose() {
                adClosed = true
                dispatchResult()
                callbackExtended.onAdClose()
            }

            override fun onAdShow(trackParam: List<Pair<String, String>>?) {
                callbackExtended.onAdShow(trackParam)

                val trackParam2 = buildTrackParams().apply { trackParam?.run { addAll(trackParam) } }
                AdTrack.trackAdInfoExp(null, trackParam2)
            }

            // Common tracking fields from the task and adParam; null task values fall back to the
            // default label and an empty id, and source is appended only when adName is non-empty.
            private fun buildTrackParams(): MutableList<Pair<String, String>> {
                val taskName = task?.bpText
                        ?: "激励视频_签到能量(5s可关闭)"
                return mutableListOf(
                        Pair.create("ext_advert_id", adParam.adCode),
                        Pair.create("type", taskName),
                        Pair.create("id", adParam.appAdId
                                ?: ""),
                        Pair.create("task_id", task?.taskId
                                ?: ""),
                        Pair.create("position", "reward")
                ).apply { if (!adParam.adName.isNullOrEmpty()) add(Pair.create("source", adParam.adName)) }
            }

            override fun onRewardVideoCached() {
                MotorLogManager.track("S_00000000000138", buildTrackParams())
            }

            // Without a task, points default to "0" and the name to the generic reward word;
            // callbackExtended is told before any local state changes.
            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
                val points = task?.singleEnergy
                        ?: "0"
                val name = task?.rewardTypeString
                        ?: "奖励"

                callbackExtended.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorCode, errorMsg)

                if (rewardVerify) {
                    // The card counter word is inserted only when the name contains the sign card
                    // word, so points "2" with that name gives 恭喜你获得2张补签卡; any other name follows
                    // the points directly.
                    val successToast = if (name.indexOf("补签卡") != -1) "恭喜你获得" + points + "张" + name
                    else "恭喜你获得" + points + name
                    rewardBean = VideoRewardBean(task?.rewardTypeResId
                            ?: R.drawable.hm_sign_success_icon, successToast)
                } else {
                    // Below quota only toastText is set. At exactly the quota, finished is bumped
                    // past required (3 of 3 becomes 4), so a later failure on the same task object
                    // takes the else branch and sets nothing. The text is the failure message when
                    // required is 0, the limit message for rewardType 1 or 2, and null otherwise;
                    // toastText stays unset in this branch.
                    task?.run {
                        when {
                            finished < required -> {
                                toastText = "${name}领取失败"
                            }
                            finished == required -> {
                                finished += 1

                                if (required == 0) {
                                    "${name}领取失败"
                                } else {
                                    when (rewardType) {
                                        1, 2 -> "今日奖励已达上限"
                                        else -> null
                                    }
                                }.apply {
                                    fullDialogText = this
                                }

                                // Unit only gives this branch a value in the enclosing when
                                // expression; the work is the field assignment above.
                                Unit
                            }
                            else -> {
                                // 其他情况不做处理
                                null
                            }
                        }
                    }

                    // Without a task, the message uses the rewardName supplied to this callback.
                    if (task == null)
                        toastText = "${rewardName}领取失败"
                }

                // Dispatches here only when close has already happened; otherwise onAdClose will
                // do it.
                if (adClosed)
                    dispatchResult()
            }

            // Exceptions from callbackExtended or the view are caught and logged, so they do not
            // propagate out of this callback. The loading dialog is shown only while the view
            // still has a context.
            override fun startDownloadAd() {
                try {
                    callbackExtended.startDownloadAd()
                    if (view.attachedContext != null) {
                        view.showLoadingDialog("加载需要时间，请耐心等待...", true)
                    }
                } catch (e: Exception) {
                    L.e(e)
                }
            }

            // Closes the loading dialog opened in startDownloadAd once the ad starts showing, with
            // the same context guard.
            override fun startShowAd() {
                try {
                    callbackExtended.startShowAd()
                    if (view.attachedContext != null) {
                        view.dismissLoadingDialog()
                    }
                } catch (e: Exception) {
                    L.e(e)
                }
            }

            override fun onSkippedVideo() {
                callbackExtended.onSkippedVideo()
                MotorLogManager.track("A_10029002706", buildTrackParams())
            }

            // On load failure the loading dialog is closed and a generic error toast is shown,
            // with the same exception logging as the other lifecycle callbacks.
            override fun downloadAdError(code: Int, message: String?) {
                try {
                    callbackExtended.downloadAdError(code, message)
                    if (view.attachedContext != null) {
                        view.dismissLoadingDialog()
                    }
                    CenterToast.showToast("功能异常，请联系客服")
                } catch (e: Exception) {
                    L.e(e)
                }
            }
        })
    }

    /**
     * Returns MD5 of the uid string followed by the current millisecond time, so uid 42 at time
     * 123 hashes "42123". Every call yields a new value, and the try2... methods put one into each
     * request's custom data.
     */
    fun obtainRewardSign(): String {
        val timeStamp = System.currentTimeMillis().toString()
        val uid = IUserInfoHolder.userInfo.uid.toString()
        return MD5.encode(uid + timeStamp)
    }

    /**
     * 能量翻倍：autoJump为true时先请求自有广告，失败或数据不可用时加载插屏广告
     */
    fun signEnergyDouble(view: ILifecycleView, adParam: AdParam, task: MotorTask?,
                         adEnergyTablePlaqueManager: AdEnergyTablePlaqueManager?,
                         disposeCollector: (Disposable) -> Unit,
                         motorADCallback: MotorADCallback,
                         callbackExtended: RewardLoadCallbackAdapter,
                         autoJump: Boolean) {
        // With autoJump the server ad is tried first and the plaque ad is only the fallback;
        // without it the plaque ad loads straight away with the caller's adParam.
        if (autoJump) {
            requestADInfo(view, adParam, motorADCallback) {
                showTablePlaqueAd(view, adParam, task, adEnergyTablePlaqueManager, disposeCollector, callbackExtended)
            }?.run(disposeCollector)
        } else {
            showTablePlaqueAd(view, adParam, task, adEnergyTablePlaqueManager, disposeCollector, callbackExtended)
        }
    }

    fun try2CompleteEnergyTablePlaqueTask(view: ILifecycleView,
                                          adEnergyTablePlaqueManager: AdEnergyTablePlaqueManager?,
                                          disposeCollector: (Disposable) -> Unit,    /* 被当前类提取出去的Disposable会传进来 */
                                          motorADCallback: MotorADCallback,
                                          callbackExtended: RewardLoadCallbackAdapter) {

        // checkTask already rejects a null task, so the elvis below only narrows adEnergyTask to a
        // non-null local. Reading the field once keeps the later lines on one task even if the
        // shared field is reassigned.
        if (!checkTask(adEnergyTask, view)) return

        val task = adEnergyTask ?: run {
            L.d("任务未初始化或者不存在")
            return
        }

        val userInfo = IUserInfoHolder.userInfo
        // Custom data carries the uid, reward video type 2, task id and type, app version and a
        // fresh signature.
        val customData = JSONObject().apply {
            put("uid", userInfo.uid.toString())
            put("rewardVideoType", 2)
            put("taskId", task.taskId)
            put("taskAction", task.type)
            put("version", Utility.getVersionName())
            put("rewardSign", obtainRewardSign())
        }

        // singleEnergy is parsed to Int and falls back to 1 when it is null or not a number, so
        // "5" gives 5 and "abc" gives 1.
        val adParam = AdParam("", task.adRewardTypeString, task.singleEnergy?.toIntOrNull()
                ?: 1, userInfo.uid.toString(), customData)

        requestADInfo(view, adParam, motorADCallback) {
            showTablePlaqueAd(view, adParam, task, adEnergyTablePlaqueManager, disposeCollector, callbackExtended)
        }?.run(disposeCollector)
    }

    fun try2CompletePatchSignCardTablePlaqueTask(view: ILifecycleView,
                                                 adEnergyTablePlaqueManager: AdEnergyTablePlaqueManager?,
                                                 disposeCollector: (Disposable) -> Unit,    /* 被当前类提取出去的Disposable会传进来 */
                                                 motorADCallback: MotorADCallback,
                                                 callbackExtended: RewardLoadCallbackAdapter,
                                                 autoJump: Boolean = true) {
        // Same gate and parameters as the energy task, but for adPatchSignCardTask; autoJump
        // defaults to true, so callers get the server-ad-first path unless they pass false.
        if (!checkTask(adPatchSignCardTask, view)) return

        val task = adPatchSignCardTask
                ?: run {
                    L.d("任务未初始化或者不存在")
                    return
                }

        val userInfo = IUserInfoHolder.userInfo
        val customData = JSONObject().apply {
            put("uid", userInfo.uid.toString())
            put("rewardVideoType", 2)
            put("taskId", task.taskId)
            put("taskAction", task.type)
            put("version", Utility.getVersionName())
            put("rewardSign", obtainRewardSign())
        }

        val adParam = AdParam("", task.adRewardTypeString, task.singleEnergy?.toIntOrNull()
                ?: 1, userInfo.uid.toString(), customData)

        if (autoJump) {
            requestADInfo(view, adParam, motorADCallback) {
                showTablePlaqueAd(view, adParam, task, adEnergyTablePlaqueManager, disposeCollector, callbackExtended)
            }?.run(disposeCollector)
        } else {
            showTablePlaqueAd(view, adParam, task, adEnergyTablePlaqueManager, disposeCollector, callbackExtended)
        }
    }

    /**
     * Maps the param's task point key to the label used as the tracking type; any other key, null
     * included, gives the unknown-task label.
     */
    fun getTaskPointName(adParam: AdParam): String {
        return when (adParam.taskPointName) {
            "rewardVideo4energy" -> "看广告领能量"
            "rewardVideo4card" -> "补签卡"
            "energyDouble" -> "能量翻倍"
            else -> "未知任务"
        }
    }

    /**
     * Loads a reward video through AdRewardManager with the same per-load state and close/verify
     * ordering as showTablePlaqueAd. It differs in three ways: the success text never inserts the
     * card counter word, startDownloadAd logs a tracking event, and load errors are tracked with
     * code and message. A null single means nothing loads and no callback fires.
     */
    fun showRewardVideo(view: ICommonView,
                        adParam: AdParam,
                        task: MotorTask?,
                        single: AdRewardManager?,
                        disposeCollector: (Disposable) -> Unit,    /* 被当前类提取出去的Disposable会传进来 */
                        callbackExtended: RewardLoadCallbackAdapter) {
        single?.loadAd(adParam, object : RewardLoadCallback {
            private var adClosed = false
            private var rewardBean: VideoRewardBean? = null
            private var toastText: String? = null
            private var fullDialogText: String? = null


            private fun dispatchResult() {
                rewardBean?.run {
                    // The delayed dialogs are built inline with the same 600 ms main-thread timer;
                    // this@run is the bean or text picked by the enclosing run.
                    disposeCollector.invoke(
                            Flowable.timer(600, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(object : DisposableSubscriber<Long>() {
                                        override fun onComplete() {
                                            VideoRewardDialog(view.attachedContext, this@run).show()
                                        }

                                        override fun onNext(t: Long?) {
                                        }

                                        override fun onError(t: Throwable) {
                                        }
                                    })
                    )
                } ?: fullDialogText?.run {
                    disposeCollector.invoke(
                            Flowable.timer(600, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(object : DisposableSubscriber<Long>() {
                                        override fun onComplete() {
                                            RewardFullDialog(view.attachedContext, this@run).show()
                                        }

                                        override fun onNext(t: Long?) {
                                        }

                                        override fun onError(t: Throwable) {
                                        }
                                    })
                    )
                } ?: run {
                    toastText?.run { SkipFinishToast.toast(this) }
                }
            }

            override fun onAdVideoBarClick(trackParam: List<Pair<String, String>>?) {
                val trackParam2 = buildTrackParams().apply { trackParam?.run { addAll(trackParam) } }
                AdTrack.trackAdInfoClick(null, trackParam2)
                callbackExtended.onAdVideoBarClick(trackParam)
            }

            override fun onAdClose() {
                adClosed = true
                dispatchResult()
                callbackExtended.onAdClose()
            }

            override fun onAdShow(trackParam: List<Pair<String, String>>?) {
                callbackExtended.onAdShow(trackParam)

                val trackParam2 = buildTrackParams().apply { trackParam?.run { addAll(trackParam) } }
                AdTrack.trackAdInfoExp(null, trackParam2)
            }

            // currentAction only changes the key for appAdId: the event passed from
            // startDownloadAd stores it as ad_id, and every other caller stores it as id.
            private fun buildTrackParams(currentAction: String = ""): MutableList<Pair<String, String>> {
                val taskName = task?.bpText
                        ?: "激励视频_签到能量(5s可关闭)"
                return mutableListOf(
                        Pair.create("ext_advert_id", adParam.adCode),
                        Pair.create("type", taskName),
                        Pair.create("task_id", task?.taskId
                                ?: ""),
                        Pair.create("position", "reward")
                ).apply {
                    if (currentAction == "S_00000000000123") {
                        add(Pair.create("ad_id", adParam.appAdId
                                ?: ""))
                    } else {
                        add(Pair.create("id", adParam.appAdId
                                ?: ""))
                    }
                    if (!adParam.adName.isNullOrEmpty()) {
                        add(Pair.create("source", adParam.adName))
                    }
                }
            }

            override fun onRewardVideoCached() {
                MotorLogManager.track("S_00000000000138", buildTrackParams())
            }

            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
                val points = task?.singleEnergy
                        ?: "0"
                val name = task?.rewardTypeString
                        ?: "奖励"

                callbackExtended.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorCode, errorMsg)

                if (rewardVerify) {
                    // The name always follows the points directly, so a null task yields 恭喜你获得0奖励.
                    val successToast = "恭喜你获得" + points + name
                    rewardBean = VideoRewardBean(task?.rewardTypeResId
                            ?: R.drawable.hm_sign_success_icon, successToast)
                } else {
                    // Same quota branches as the plaque flow. Below quota sets toastText; at
                    // quota, finished is incremented past required and fullDialogText gets the
                    // failure, limit or null text; above quota nothing is set.
                    task?.run {
                        when {
                            finished < required -> {
                                toastText = "${name}领取失败"
                            }
                            finished == required -> {
                                finished += 1

                                if (required == 0) {
                                    "${name}领取失败"
                                } else {
                                    when (rewardType) {
                                        1, 2 -> "今日奖励已达上限"
                                        else -> null
                                    }
                                }.apply {
                                    fullDialogText = this
                                }

                                Unit
                            }
                            else -> {
                                // 其他情况不做处理
                                null
                            }
                        }
                    }

                    if (task == null)
                        toastText = "${rewardName}领取失败"
                }

                if (adClosed)
                    dispatchResult()
            }

            override fun startDownloadAd() {
                try {
                    callbackExtended.startDownloadAd()
                    // Logged before the loading dialog is shown, using the ad_id variant of the
                    // tracking fields.
                    MotorLogManager.track("S_00000000000123", buildTrackParams("S_00000000000123"))

                    if (view.attachedContext != null) {
                        view.showLoadingDialog("视频加载需要时间，请耐心等待...", true)
                    }
                } catch (e: Exception) {
                    L.e(e)
                }
            }

            override fun startShowAd() {
                try {
                    callbackExtended.startShowAd()
                    if (view.attachedContext != null) {
                        view.dismissLoadingDialog()
                    }
                } catch (e: Exception) {
                    L.e(e)
                }
            }

            override fun onSkippedVideo() {
                callbackExtended.onSkippedVideo()
                MotorLogManager.track("A_10029002706", buildTrackParams())
            }

            override fun downloadAdError(code: Int, message: String?) {
                try {
                    callbackExtended.downloadAdError(code, message)

                    if (view.attachedContext != null) {
                        view.dismissLoadingDialog()
                    }

                    // Adds apptype, the numeric code and the message as received to the common
                    // fields before tracking the failure.
                    with(buildTrackParams()) {
                        add(Pair.create("apptype", "3001"))
                        add(Pair.create("code", code.toString()))
                        add(Pair.create("message", message))
                        MotorLogManager.track("S_00000000000082", this)
                    }

                    CenterToast.showToast("加载视频失败：网络连接超时，请稍后再试。")
                } catch (e: Exception) {
                    L.e(e)
                }
            }
        })
    }

    /**
     * Skips the server ad request and loads the plaque ad directly with the caller's adParam;
     * unlike the try2... task methods, it runs no checkTask gate and builds no custom data.
     */
    fun try2DefaultTablePlaqueAdTask(view: ILifecycleView,
                                     adParam: AdParam,
                                     task: MotorTask?,
                                     single: AdEnergyTablePlaqueManager?,
                                     disposeCollector: (Disposable) -> Unit,    /* 被当前类提取出去的Disposable会传进来 */
                                     callbackExtended: RewardLoadCallbackAdapter) {
        // 默认直接加载了
        showTablePlaqueAd(view, adParam, task, single, disposeCollector, callbackExtended)
    }
}
