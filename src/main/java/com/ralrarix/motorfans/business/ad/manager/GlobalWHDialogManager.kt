/*
 * Schedules and shows one app-wide interstitial ad. Each attempt is gated by persisted daily
 * counters, a new-install flag, a foreground flag and an interval since the app last went to the
 * background. preLoadAd and canShowAd run these checks in IO coroutines. From there,
 * resetRequestState starts a chain of requestAdDetail, requestAd and loadAd, which either loads a
 * third-party interstitial through YiFanClient or queues an own ad for an AdDialog. SDK listener
 * events come back through onAdCallback (load results) and onAdShow (expose, click and close);
 * failed loads retry through delayRequestAd. All of these share the mutable flags, the cached ads
 * and requestUniqueKey, which decides whether a callback belongs to the newest request.
 */
package com.ralrarix.motorfans.business.ad.manager

import android.app.Activity
import android.util.Pair
import com.zenderen.android.log.L
import com.zenderen.android.util.TimeUtil
import com.fenrovio.yifan.YiFanClient
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.activitylife.AdDialogLifecycleCallbacks
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdDialog
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.utils.KEY_AD_EACH_PERSON_PER_DAY
import com.ralrarix.motorfans.common.utils.KEY_EVERY_DAY_MAX
import com.ralrarix.motorfans.common.utils.KEY_FIRST_INSTALL_APP
import com.ralrarix.motorfans.common.utils.LAST_APP_BACK_TIMESTAMP
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.pribefen.android.core.inter.YFAdInterstitialAds
import com.pribefen.android.core.inter.YFInterstitialListener
import com.pribefen.android.model.YFAdError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import osp.leobert.android.tracker.pager.PagerChainTracker
import java.lang.ref.WeakReference

/**
 * 全局插屏弹窗广告管理类
 */
class GlobalWHDialogManager private constructor() {

    /**
     * Holds the single instance; the private constructor means no other instance is created from
     * this file.
     */
    object SingleHolder {
        val mInstance = GlobalWHDialogManager()
    }

    // 使用Int类型表示广告事件类型
    private val clickType = 1
    /**
     * Event codes: success, fail and renderFail go to onAdCallback; click, close and expose go to
     * onAdShow, where only expose and close change state.
     */
    private val closeType = 2
    val exposeType = 0
    private val successType = 3
    private val failType = 4
    private val renderFailType = 5

    internal val logTag = "GlobalWHDialogManager"

    // 标记用户是否为新装机用户。true表示新用户，false表示老用户
    var isNewInstall = false

    // 是否正在拉取广告
    var isLoading = false

    // 渲染缓存广告
    var interstitialAd: YFAdInterstitialAds? = null
    // 加载中当前广告
    var loadingInterstitialAd: YFAdInterstitialAds? = null
    // 展示中的弹窗广告
    var adDialog: AdDialog? = null
    // 待展示的自有广告信息
    var pendingAdInfo: AdInfoBean? = null
    // 待展示广告是否是冷启动
    var pendingColdLaunch: Boolean? = null
    /**
     * Set by showAd to the own ad it has just put in an AdDialog.
     */
    var lastAdInfo: AdInfoBean? = null
    /**
     * Set by loadInteractionAd and cleared by processOnAdShowFailure; trackEvent reports its id
     * fields, or empty strings when it is null.
     */
    var currentAdInfo: AdInfoBean? = null
    /**
     * Set by loadInteractionAd; trackEvent combines it with MainApplication.isColdLaunch to choose
     * the reason text, and null counts the same as false.
     */
    var coldLaunch: Boolean? = null
    // 加载计时的协程Job
    private var timeCountJob: Job? = null
    // 单次启动周期内的拉取次数
    private var oneTimeRequestCount = 0
    // 当前启动周期内是否展示过广告
    var isAdShown = false
    // 用以标识当前页面是否有广告展示
    var isAdShowing = false
    /**
     * Only loadSelfAd writes this (to false); the tracking calls send it as tag "1" or "0".
     */
    var isCacheAd = false

    /**
     * Page captured by resetRequestState when a request chain starts. sPageId below is whatever
     * page id the last canShowAd or showAd caller passed.
     */
    internal var pageId: String = ""
    private var sPageId: String = ""

    /**
     * 标识当前应用是否处于前台，即是否可见
     */
    var isAppInFront = false

    /**
     * Stored by setFirstReadyCallback only before the first show. It is invoked on a third-party
     * load success while MTMainActivity is current, or by loadSelfAd while no ad has been shown.
     */
    private var readyCallback: (() -> Unit)? = null

    // 广告请求的唯一标识
    private var requestUniqueKey: Int = 0

    /**
     * On the first process run the stored flag is missing and defaults to true. This marks the
     * user as a new install for the whole process and writes false, so the next run counts as an
     * old user.
     */
    fun init() {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            if (isNewInstall()) {
                isAppInFront = false
                isNewInstall = true
                dataStoreEdit(MainApplication.getInstance(), KEY_FIRST_INSTALL_APP, false)
            }
        }
    }

    /**
     * isLoading is set before the coroutine starts, so a canShowAd call arriving meanwhile takes
     * its "already loading" branch.
     */
    fun preLoadAd() {
        isLoading = true
        CoroutineScope(Dispatchers.IO + Job()).launch {
            L.d(logTag, "preLoadAd isLoading=$isLoading")
            if (isNewInstall()) {
                isLoading = false
                isAppInFront = false
                isNewInstall = true
                dataStoreEdit(MainApplication.getInstance(), KEY_FIRST_INSTALL_APP, false)
                return@launch
            }
            // On a new day isSameDay has already zeroed both counters, so a request starts without
            // checking the limits; isLoading stays true until that chain ends.
            if (!isSameDay()) {
                L.d(logTag, "preLoadAd isSameDay = false")
                resetRequestState()
                return@launch
            }
            // Exposure quota used up: loading ends with no request.
            if (!hasCanSeeTimes()) {
                isLoading = false
                return@launch
            }
            if (!hasEveryDayMax()) {
                // A missing or non-numeric config reads as 0, which hasEveryDayMax already treated
                // as no pulls left.
                val slotAdPullNumPerDay = IConfigsHolder.sConfigs.conf.slot_ad_pull_num_per_day?.toIntOrNull() ?: 0
                trackEvent("全天拉取次数限制($slotAdPullNumPerDay"+"次)")
                isLoading = false
                return@launch
            }
            resetRequestState()
        }
    }

    // 全天拉取次数加一
    fun addEveryDayMaxOne() {
        // Read-then-write through the callback form of dataStoreGet, with 0 when the key is
        // missing; a stored 2 becomes 3.
        val context = MainApplication.getInstance()
        val count = 0
        // 异步获取当前的 everyDayMax 值
        dataStoreGet(context, KEY_EVERY_DAY_MAX, count) { currentEveryDayMax ->
            // 在回调中更新 everyDayMax 并保存它
            dataStoreEdit(context, KEY_EVERY_DAY_MAX, currentEveryDayMax+1)
            L.d(logTag, "addEveryDayMaxOne currentEveryDayMax = $currentEveryDayMax")
        }
    }

    /**
     * Setting the per-launch count to the cap makes any retry still running stop at requestAd's
     * first check; resetRequestState sets it back to 0 on the next start.
     */
    fun appToBack() {
        isAppInFront = false
        oneTimeRequestCount = getAdPullOneTimeLimit()
        isLoading = false
    }

    fun appToFront() {
        isAppInFront = true
    }

    /**
     * Runs on an IO coroutine through requestAdDetail, because blockingSingle below blocks the
     * thread. With a cap of 3 the fourth call in one chain stops here. A missing cap config gives
     * 0, which blocks every call.
     */
    fun requestAd(uniqueKey: Int) {
        L.d(logTag, "requestAd adOneTimeMax= $oneTimeRequestCount")
        val adOneTimeMax = oneTimeRequestCount
        val adLimitMax = getAdPullOneTimeLimit()
        if (adOneTimeMax >= adLimitMax){
            trackEvent("单次拉取次数限制($oneTimeRequestCount"+"次)")
            L.d(logTag, "doDetailRequest 单次拉取次数限制($oneTimeRequestCount"+"次)")
            isLoading = false
            isAppInFront = false
            return
        }

        var msg = ""
        val locationData = BusinessLocationManager.SingleHolder.getInstance().carportBusiness
        // The callback only records a tracking message. Its isEmpty flag selects the empty-data
        // text; otherwise the user's exempt flag picks between the two exemption texts.
        val adList = AdClient.getInstance().getCurrentAdList("87", null, null, object: Function1<Boolean, Unit>{
            override fun invoke(isEmpty: Boolean) {
                //数据为空
                msg = if(isEmpty){
                    "数据为空"
                }else if (IUserInfoHolder.userInfo.isExemptAdvert) { //身份特权免广告
                    "特殊身份免广告"
                }else { //点击免广告
                    "点击免广告"
                }
                L.d(logTag, "doDetailRequest trackMsg:$msg")
                trackEvent(msg)
            }
        })
        // Only the first entry is used. When there is none, the attempt counts against the
        // per-launch cap but not the daily one, and no retry is scheduled.
        val adInfo = adList?.firstOrNull()
        if (adInfo == null){
            L.d(logTag, "doDetailRequest 数据为空")
            oneTimeRequestCount ++
            isLoading = false
            return
        }
        // A usable entry counts against both the per-launch cap and the daily pull counter, before
        // its detail is fetched.
        oneTimeRequestCount ++
        addEveryDayMaxOne()
        val p = adInfo.let {
            AdListPresenter.getSingleAdFlow("87", it, locationData.provinceName,locationData.cityName)
        }
        // Any exception from the blocking fetch is logged and treated as an empty result, which
        // leads to the delayed retry below.
        val baseAdBeans = try {
            p?.blockingSingle()?.value
        } catch (e: Exception) {
            L.e(e)
            L.d(logTag, "blockingSingle error=" + e.message)
            null
        }

        val baseAdBean = baseAdBeans?.firstOrNull()
        // A detail is loaded only when it is flagged isYFAdInfo or is not isThirdXS; anything
        // else, including null, is retried after the pull interval.
        if(baseAdBean != null && (baseAdBean.isYFAdInfo || !baseAdBean.isThirdXS)){
            loadAd(baseAdBean, uniqueKey)
        } else {
            // 当前位置广告为空， 定时重新拉取广告
            L.d(logTag, "delayRequestAD2")
            delayRequestAd(uniqueKey)
        }
    }

    /**
     * Entry point for pages. The cheap in-memory checks run synchronously in this order: loading,
     * new install, already showing, not in front. After them, isLoading is set and the persisted
     * limits are checked on IO. canLoad runs only for home callers, either at once when a load is
     * in progress or after showAd reports nothing was shown.
     */
    fun canShowAd(activity: Activity, isHome: Boolean = false, sPageId: String = "", canLoad: () -> Unit ){
        L.d(logTag, "canShowAd isLoading=$isLoading  activity=${activity.javaClass.name}")
        this.sPageId = sPageId
        // 正在执行循环请求，不处理
        if (isLoading) {
            if(isHome){
                canLoad.invoke()
            } else {
                L.d(logTag, "canShowAd 正在执行循环请求")
            }
            return
        }
        // 标记用户是否为新装机用户。true表示新用户，false表示老用户
        L.d(logTag, "canShowAd isNewInstall=$isNewInstall")
        // isLoading is already false here, so returning needs no reset.
        if (isNewInstall) {
            trackEvent("新装机免广告")
            return
        }
        L.d(logTag, "canShowAd isAdShowing=$isAdShowing")
        if (isAdShowing) {
            trackEvent("当前已有广告显示")
            isLoading = false
            return
        }
        L.d(logTag, "canShowAd isAppToFront = $isAppInFront")
        if (!isAppInFront) {
            L.d(logTag, "canShowAd 未热启或冷启")
            isLoading = false
            return
        }
        isLoading = true
        CoroutineScope(Dispatchers.IO + Job()).launch {
            // A new day skips every quota check, because isSameDay has just zeroed the counters.
            if(isSameDay()){
                if (hasCanSeeTimes()) {
                    if (hasEveryDayMax()) { // 全天拉取次数限制
                        val isColdLaunch = MainApplication.isColdLaunch
                        // The first show of a launch cycle ignores both the activity filter and
                        // the background interval.
                        if (!isAdShown) {
                            L.d(logTag, "当前启动周期内从未展示过广告isCold=$isColdLaunch")
                            showAd(activity, this@GlobalWHDialogManager.sPageId) { isShown ->
                                isLoading = false
                                if (!isShown && isHome) canLoad.invoke()
                            }
                        } else {
                            L.d(logTag, "展示过广告（热启）")
                            // After a show, only activities in the appointed list or
                            // MTMainActivity qualify, and then only once the background interval
                            // has passed.
                            if (AdDialogLifecycleCallbacks.appointActivityNameList.contains(activity.javaClass.name) || isMainActivity(activity)) { // 指定的弹窗页面或首页
                                L.d(logTag, "canShowAd 满足activity")
                                if (checkNeedShow()) { // 距上次退到后台已超过频控间隔
                                    L.d(logTag, "canShowAd 满足频控")
                                    showAd(activity, this@GlobalWHDialogManager.sPageId) { isShown ->
                                        isLoading = false
                                        if (!isShown && isHome) canLoad.invoke()
                                    }
                                } else {
                                    val slotAdPullFrequencyIntervalSecond = IConfigsHolder.sConfigs.conf.slot_ad_pull_frequency_interval_second?.toIntOrNull() ?: 0
                                    trackEvent("热启_上一次出过广告的时间做频控("+ (slotAdPullFrequencyIntervalSecond/60) +"min)")
                                    L.d(logTag, "canShowAd 热启_上一次出过广告的时间做频控("+ (slotAdPullFrequencyIntervalSecond/60) +"min)")
                                    // Clearing isAppInFront makes later canShowAd calls return
                                    // early until appToFront runs again.
                                    isAppInFront = false
                                    isLoading = false
                                }
                            } else {
                                isLoading = false
                            }
                        }
                    } else { // 全天拉取次数限制
                        isLoading = false
                        val slotAdPullNumPerDay = IConfigsHolder.sConfigs.conf.slot_ad_pull_num_per_day?.toIntOrNull() ?: 0
                        trackEvent("全天拉取次数限制($slotAdPullNumPerDay"+"次)")
                        L.d(logTag, "canShowAd 全天拉取次数限制($slotAdPullNumPerDay"+"次)")
                    }
                } else { // 每天曝光次数限制
                    isLoading = false
                    val slotAdPullNumEachPersonPerDay = IConfigsHolder.sConfigs.conf.slot_ad_pull_num_each_person_per_day?.toIntOrNull() ?: 0
                    trackEvent("每天曝光次数限制（$slotAdPullNumEachPersonPerDay"+"次）")
                    L.d(logTag, "canShowAd 每天曝光次数限制（$slotAdPullNumEachPersonPerDay"+"次）")
                }
            }else{
                L.d(logTag, "canShowAd isSameDay = false")
                showAd(activity, this@GlobalWHDialogManager.sPageId) { isShown ->
                    isLoading = false
                    if (!isShown && isHome) canLoad.invoke()
                }
            }
        }
    }

    private fun isMainActivity(activity: Activity):Boolean{
        // Compares class names, so only the exact MTMainActivity class matches, not subclasses.
        return activity.javaClass.name == MTMainActivity::class.java.name
    }

    // 距上次退到后台是否已超过频控间隔
    suspend fun checkNeedShow(): Boolean{
        // A missing, zero or negative interval returns false, which blocks every show after the
        // first in a launch cycle. LAST_APP_BACK_TIMESTAMP defaults to 0 when never stored. For
        // example, if the seconds TimeUtil returns are 400 and the interval is 300, the result is
        // true.
        val slotAdPullFrequencyIntervalSecond = IConfigsHolder.sConfigs.conf.slot_ad_pull_frequency_interval_second?.toIntOrNull() ?: 0
        if(slotAdPullFrequencyIntervalSecond <= 0){
            return false
        }
        val context = MainApplication.getInstance()
        val last = dataStoreGet(context, LAST_APP_BACK_TIMESTAMP, 0L)
        val current = System.currentTimeMillis()
        L.d(logTag, "slotAdPullFrequencyIntervalSecond=$slotAdPullFrequencyIntervalSecond+last=$last current=$current")
        return TimeUtil.twoTimeReduceReturnSecond(current, last) > slotAdPullFrequencyIntervalSecond
    }

    // 是否仍有当日曝光次数
    private suspend fun hasCanSeeTimes(): Boolean {
        // A quota of 3 with 2 exposures seen returns true; with 3 seen it returns false. A missing
        // config gives 0, so the result is always false.
        val slotAdPullNumEachPersonPerDay = IConfigsHolder.sConfigs.conf.slot_ad_pull_num_each_person_per_day?.toIntOrNull() ?: 0
        val seenTimes = dataStoreGet(MainApplication.getInstance(), KEY_AD_EACH_PERSON_PER_DAY, 0)
        L.d(logTag, "hasCanSeeTimes $slotAdPullNumEachPersonPerDay:$seenTimes")
        return slotAdPullNumEachPersonPerDay > seenTimes
    }

    // 是否仍有全天拉取次数
    private suspend fun hasEveryDayMax(): Boolean {
        // Same comparison for the pull counter that addEveryDayMaxOne increments; a quota of 10
        // with 10 pulls returns false.
        val everyDayMax = IConfigsHolder.sConfigs.conf.slot_ad_pull_num_per_day?.toIntOrNull() ?: 0
        val currentEveryDayMax = dataStoreGet(MainApplication.getInstance(), KEY_EVERY_DAY_MAX, 0)
        val hasEveryDayMax = everyDayMax > currentEveryDayMax
        L.d(logTag, "hasEveryDayMax=$hasEveryDayMax everyDayMax=$everyDayMax currentEveryDayMax =$currentEveryDayMax")
        return hasEveryDayMax
    }

    private suspend fun isNewInstall(): Boolean {
        // A missing key defaults to true, so a first run counts as a new install until init or
        // preLoadAd writes false.
        val newInstall = dataStoreGet(MainApplication.getInstance(), KEY_FIRST_INSTALL_APP, true)
        L.d(logTag, "isNewInstall=$newInstall")
        return newInstall
    }

    // 与上次退到后台不是同一天时重置当日计数
    private suspend fun isSameDay(): Boolean {
        // Despite its name, this also resets both daily counters whenever the stored back
        // timestamp (default 0) falls on another day. Nothing in this class writes that timestamp,
        // so on a new day repeated calls keep returning false and keep resetting the counters.
        val last = dataStoreGet(MainApplication.getInstance(), LAST_APP_BACK_TIMESTAMP, 0L)
        if (TimeUtil.isSameDay(last, System.currentTimeMillis())) {
            L.d(logTag, "isSameDay >> 全局插屏每天可见")
            return true
        }
        dataStoreEdit(MainApplication.getInstance(), KEY_AD_EACH_PERSON_PER_DAY, 0)
        L.d(logTag, "isSameDay >> 全局插屏每天已见次数重置为：0")
        dataStoreEdit(MainApplication.getInstance(), KEY_EVERY_DAY_MAX, 0)
        return false
    }

    // 广告打点
    fun trackEvent(msg: String, eventName: String = "S_00000000000142"){
        // Reason text: a cold pull shown during a cold launch, a cold pull shown after it, or
        // anything else, including a null coldLaunch.
        val reason = if(coldLaunch == true && MainApplication.isColdLaunch){
            "冷启动拉取在冷启动曝光广告"
        } else if(coldLaunch == true && !MainApplication.isColdLaunch){
            "冷启动拉取在热启动曝光广告"
        } else "热启动拉取在热启动曝光广告"
        // source is "-99" when no interstitial is cached; see obtainAdName.
        val trackArray = arrayListOf(
            Pair.create("source", obtainAdName(interstitialAd)),
            Pair.create("reason", reason),
            Pair.create("msg", msg),
            Pair.create("id", currentAdInfo?.id ?: ""),
            Pair.create("ext_advert_id", currentAdInfo?.extAdvertId ?: ""),
            Pair.create("ad_type", "1"))
        // The default event reports the current page as page_id. Any other event name sends the
        // page captured at request start as page_id and the current page as s_page_id.
        if (eventName == "S_00000000000142"){
            trackArray.add(Pair.create("page_id", PagerChainTracker.currentPagerPoint()))
        } else {
            trackArray.add(Pair.create("page_id", pageId))
            trackArray.add(Pair.create("s_page_id", PagerChainTracker.currentPagerPoint()))
        }
        L.d(logTag, "$eventName:$trackArray")
        MotorLogManager.track(eventName, trackArray)
    }

    /**
     * Order matters. Bumping the key first makes onAdCallback drop success callbacks from older
     * loads, for example a key-4 success after the key becomes 5. Zeroing the per-launch count
     * then lets requestAd pass its cap check.
     */
    fun resetRequestState() {
        pageId = PagerChainTracker.currentPagerPoint()

        requestUniqueKey++ // 每次开始请求时更新唯一标识
        val currentRequestKey = requestUniqueKey
        oneTimeRequestCount = 0
        requestAdDetail(currentRequestKey)
    }

    /**
     * type is one of successType, failType or renderFailType, as sent by the listener in
     * loadInteractionAd.
     */
    fun onAdCallback(adInfo: AdInfoBean, coldLaunch: Boolean, uniqueKey: Int, type: Int, e: YFAdError? = null) {
        if (type == successType) {
            // A stale success leaves isLoading, the timeout and both ad fields untouched.
            if (uniqueKey != requestUniqueKey){ // 已有更新的请求，忽略旧请求的回调
                return
            }
            isLoading = false
            // Moves the loaded ad into interstitialAd, which showAd uses; when the SDK returned
            // null, the else branch retries and logs an empty render.
            val ad = loadingInterstitialAd
            interstitialAd = ad
            loadingInterstitialAd = null
            if (interstitialAd != null) {
                MotorLogManager.track(
                    "S_00000000000138",
                    Pair.create("id", adInfo.id),
                    Pair.create("ext_advert_id", adInfo.extAdvertId),
                    Pair.create("reason", if (coldLaunch) "冷启动拉取" else "热启动拉取"),
                    Pair.create("source", obtainAdName(interstitialAd)),
                    Pair.create("tag", if (isCacheAd) "1" else "0"),
                )
                MotorLogManager.track(
                    "S_00000000000214",
                    Pair.create("ad_id", adInfo.id),
                    Pair.create("ext_advert_id", adInfo.extAdvertId),
                    Pair.create("source", obtainAdName(ad)),
                    Pair.create("page_id", PagerChainTracker.currentPagerPoint())
                )
                // The ready callback fires only while MTMainActivity is the current activity;
                // elsewhere the ad just stays cached for a later showAd.
                val activity = AdDialogLifecycleCallbacks.currentActivity
                if (activity != null) {
                    L.d(
                        logTag,
                        "onRenderSuccess readyCallback=${readyCallback != null}  ${activity.javaClass.name}"
                    )
                    readyCallback?.let {
                        if (isMainActivity(activity)) {
                            it.invoke()
                        }
                    }
                }
                L.d(logTag, "========= onRenderSuccess : $adInfo")
            } else {
                delayRequestAd(uniqueKey)
                trackAdError("-1", "渲染为空", adInfo)
            }
            cancelTimeCount()
        } else if (type == failType) {
            // loadingInterstitialAd belongs to the newest request, so it is destroyed only when
            // this failure carries the current key. The error is tracked either way.
            if (uniqueKey == requestUniqueKey) {
                loadingInterstitialAd?.destroy()
                loadingInterstitialAd = null
            }
            // A null error is reported with a fixed default message and code "-1".
            val errMsg = e?.msg ?: "飞轮未知错误"
            val errCode = e?.code ?: "-1"
            trackAdError(errCode, errMsg, adInfo)
            L.d(logTag, "===== onFailed : $adInfo error = ${e?.msg}" )
            cancelTimeCount()
            L.d(logTag, "delayRequestAD3uniqueKey=$uniqueKey"+"requestUniqueKey=$requestUniqueKey")
            if (uniqueKey == requestUniqueKey) {
                delayRequestAd(uniqueKey)
            }
        } else if (type == renderFailType) {
            L.d(logTag, "===== onRenderFail : $adInfo")
            trackAdError("-1", "渲染失败", adInfo)
            interstitialAd?.destroy()
            interstitialAd = null
            cancelTimeCount()
            L.d(logTag, "delayRequestAD4")
            if (uniqueKey == requestUniqueKey) {
                delayRequestAd(uniqueKey)
            }
        }
    }

    /**
     * Any event type resets the show-failure counter.
     */
    fun onAdShow(adInfo: AdInfoBean, coldLaunch: Boolean, type: Int) {
        L.d(logTag, "===== onAdShow : $interstitialAd")
        consecutiveShowFailCount = 0
        // On exposure, marks an ad as showing and adds one to the daily exposure count that
        // hasCanSeeTimes checks, for example 1 to 2. Close clears the showing flag, and click
        // changes nothing here.
        CoroutineScope(Dispatchers.Main).launch {
            // 曝光时记录展示状态与当日曝光次数，关闭时重置展示状态
            when (type) {
                exposeType -> {
                    isAdShowing = true
                    val context = MainApplication.getInstance()
                    val seenTimes = dataStoreGet(context, KEY_AD_EACH_PERSON_PER_DAY, 0)
                    dataStoreEdit(context, KEY_AD_EACH_PERSON_PER_DAY, seenTimes + 1)
                }
                closeType -> {
                    isAdShowing = false
                }
            }
        }

        // Only exposure is reported to AdTrack; the reason text follows the same rule as
        // trackEvent but uses this call's coldLaunch.
        if (type != exposeType) return
        val reason = if(coldLaunch && MainApplication.isColdLaunch){
            "冷启动拉取在冷启动曝光广告"
        } else if(coldLaunch && !MainApplication.isColdLaunch){
            "冷启动拉取在热启动曝光广告"
        } else "热启动拉取在热启动曝光广告"
        AdTrack.trackAdInfoExp(adInfo,
            mutableListOf(
                Pair.create("ad_refresh_count", ""),
                Pair.create("reason", reason),
                Pair.create("source", obtainAdName(interstitialAd)),
                Pair.create("tag", if(isCacheAd) "1" else "0"),
                Pair.create("page_id", pageId),
                Pair.create("s_page_id", sPageId.ifEmpty { PagerChainTracker.currentPagerPoint() }))
        )
        // This block only logs; the page id it reads has no other effect.
        if(sPageId.isEmpty()){
            PagerChainTracker.currentPagerPoint()
            L.d(logTag, "onAdShow sPageId PagerChainTracker:${PagerChainTracker.currentPagerPoint()}")
        }else {
            L.d(logTag, "onAdShow sPageIdLoc:$sPageId")
        }
    }

    /**
     * During a cold launch the showing flag is cleared before a new load.
     */
    fun loadAd(adInfo: AdInfoBean, uniqueKey: Int) {
        val isColdLaunch = MainApplication.isColdLaunch
        if (isColdLaunch) {
            isAdShowing = false
        }
        MotorLogManager.track(
            "S_00000000000123",
            Pair.create("ad_id", adInfo.id),
            Pair.create("ext_advert_id", adInfo.extAdvertId),
            Pair.create("reason", if (isColdLaunch) "冷启动拉取" else "热启动拉取"),
            Pair.create("advertStyle", adInfo.advertStyle.toString()),
            Pair.create("thirdPartyType", adInfo.thirdPartyType ?: ""),
            Pair.create("tag", if (isCacheAd) "1" else "0"),
            Pair.create("source", obtainAdName(interstitialAd)),
            Pair.create("page_id", PagerChainTracker.currentPagerPoint())
        )
        L.d(logTag, "===== loadAd : $adInfo")
        // YF entries go to the SDK unless third-party ads are skipped; other non-isThirdXS entries
        // become pending own ads, and anything else does nothing here.
        if (adInfo.isYFAdInfo) {
            if (AdClient.getInstance().isSkipThirdAd()) {
                trackEvent(if (IUserInfoHolder.userInfo.isExemptAdvert) "特殊身份免广告" else "点击免广告")
                // Skipping ends loading with no retry scheduled.
                isLoading = false
            } else {
                MotorLogManager.track(
                    "S_00000000000159",
                    Pair.create("ad_id", adInfo.id),
                    Pair.create("ext_advert_id", adInfo.extAdvertId),
                    Pair.create("source", obtainAdName(interstitialAd)),
                    Pair.create("page_id", PagerChainTracker.currentPagerPoint())
                )
                loadInteractionAd(adInfo, isColdLaunch, uniqueKey)
            }
        } else if (!adInfo.isThirdXS) {
            loadSelfAd(adInfo, isColdLaunch)
        }
    }

    /**
     * The own ad is kept as pending until showAd consumes it. With a ready callback set, it is
     * invoked only before the first show; otherwise the ad is shown at once on an appointed
     * activity. When neither applies, the ad stays pending.
     */
    private fun loadSelfAd(adInfo: AdInfoBean, coldLaunch: Boolean) {
        pendingAdInfo = adInfo
        pendingColdLaunch = coldLaunch
        isLoading = false
        val callback = readyCallback
        if (callback != null) {
            if (!isAdShown) {
                callback.invoke()
            }
        } else {
            val activity = AdDialogLifecycleCallbacks.currentActivity
            if (activity != null && AdDialogLifecycleCallbacks.appointActivityNameList.contains(activity.javaClass.name)) {
                isCacheAd = false
                showAd(activity) { }
            }
        }
    }

    /**
     * Cancels any earlier timer, so only one timeout is active. After the pull interval (5 gives
     * 5000 ms; a missing value gives an immediate timeout) it clears isLoading but does not cancel
     * the SDK load.
     */
    private fun startTimeCount(adInfo: AdInfoBean){
        cancelTimeCount()
        timeCountJob = CoroutineScope(Dispatchers.Main + Job()).launch {
            // 加载超时后结束本次加载状态
            delay((IConfigsHolder.sConfigs.conf.slot_ad_pull_interval_second?.toLongOrNull() ?: 0L) * 1000)
            L.d(logTag, "startTimeCount timeout : $adInfo")
            isLoading = false
        }
    }

    fun cancelTimeCount(){
        timeCountJob?.cancel()
    }

    /**
     * The timer starts before the activity check, so isLoading still ends even when no activity is
     * current and nothing loads. The listener captures uniqueKey so onAdCallback can match results
     * against requestUniqueKey.
     */
    fun loadInteractionAd(adInfo: AdInfoBean, coldLaunch: Boolean, uniqueKey: Int){
        startTimeCount(adInfo)
        currentAdInfo = adInfo
        this.coldLaunch = coldLaunch
        val activity = AdDialogLifecycleCallbacks.currentActivity
        if(activity != null){
            loadingInterstitialAd = YiFanClient.loadInteractionAd(activity, adInfo.extAdvertId, object: YFInterstitialListener{
                override fun onAdFailed(e: YFAdError?) {
                    onAdCallback(adInfo, coldLaunch, uniqueKey, failType, e)
                }

                override fun onAdRenderFailed() {
                    onAdCallback(adInfo, coldLaunch, uniqueKey, renderFailType)
                }

                override fun onAdSuccess() {
                    onAdCallback(adInfo, coldLaunch, uniqueKey, successType)
                }

                override fun onAdClicked() {
                    onAdShow(adInfo, coldLaunch, clickType)
                }

                override fun onAdClosed() {
                    onAdShow(adInfo, coldLaunch, closeType)
                }

                override fun onAdExposure() {
                    onAdShow(adInfo, coldLaunch, exposeType)
                }

            })
        }
    }

    /**
     * Ignored after an ad has been shown in this launch cycle.
     */
    fun setFirstReadyCallback(callback: () -> Unit) {
        if(!isAdShown){
            readyCallback = callback
        }
    }

    /**
     * The only way in this class to clear isAdShown, which is otherwise set only when an own ad is
     * shown.
     */
    fun setIsAdShow(isAdShow: Boolean) {
        isAdShown = isAdShow
    }

    /**
     * Shows the cached third-party ad if present, otherwise the pending own ad; a finishing
     * activity or nothing to show counts as a failure.
     */
    fun showAd(activity: Activity, sPageId: String = "", canShow: (Boolean) -> Unit){
        this.sPageId = sPageId
        // Only a weak reference is kept for the failure path. Success shows the ad and calls
        // canShow directly.
        showCallbackRef = WeakReference(canShow)
        CoroutineScope(Dispatchers.Main).launch {
            // 没有可展示的广告或页面已关闭时记一次展示失败
            if (activity.isFinishing || (interstitialAd == null && pendingAdInfo == null)) {
                consecutiveShowFailCount++
                processOnAdShowFailure()
            } else {
                // 有三方插屏时调用 sdk 展示，否则展示待展示的自有广告弹窗（只展示一次）
                val ad = interstitialAd
                // For the third-party path this method sets neither isAdShown nor isAdShowing;
                // onAdShow sets isAdShowing on exposure.
                if (ad != null) {
                    ad.showAds(activity)
                } else {
                    // Pending fields are cleared after the dialog is shown, so the same own ad is
                    // shown only once.
                    adDialog = AdDialog(activity, pendingAdInfo, pendingAdInfo?.singleImage ?: "",
                        ShowAdActionListener(this@GlobalWHDialogManager, activity))
                    adDialog?.show()
                    isAdShown = true
                    isAdShowing = true
                    lastAdInfo = pendingAdInfo
                    pendingAdInfo = null
                    pendingColdLaunch = null
                }
                canShow(true)
            }
        }
    }

    /**
     * Per-launch pull cap; a missing or non-numeric config gives 0.
     */
    fun getAdPullOneTimeLimit():Int{
        val adPullOneTime = IConfigsHolder.sConfigs.conf.slot_ad_pull_num_one_time?.toIntOrNull() ?: 0
        L.d(logTag, "slotAdPullOneTime=$adPullOneTime")
        return adPullOneTime
    }

    // 连续展示失败次数
    private var consecutiveShowFailCount = 0
    /**
     * Failure callback, held weakly by showAd and cleared after a single use.
     */
    private var showCallbackRef: WeakReference<(Boolean) -> Unit>? = null
    /**
     * Drops the cached third-party ad and the tracked ad info. It sets isAppInFront back to true
     * so a later canShowAd can try again, then reports false once through the weak callback when
     * it is still reachable.
     */
    fun processOnAdShowFailure() {
        L.d(logTag, "processOnAdShowAction:尝试连续调用${consecutiveShowFailCount}次展示失败")
        trackEvent("尝试连续调用${consecutiveShowFailCount}次展示失败")
        consecutiveShowFailCount = 0
        currentAdInfo = null
        isAppInFront = true
        interstitialAd?.destroy()
        interstitialAd = null
        showCallbackRef?.get()?.invoke(false)
        showCallbackRef = null
    }

    /**
     * Retry step that waits the pull interval and repeats requestAdDetail with the same key while
     * daily pulls remain. The loop requestAd, delayRequestAd, requestAdDetail ends on a load
     * result, the per-launch cap or the daily cap.
     */
    fun delayRequestAd(uniqueKey: Int) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            val slotAdPullIntervalSecond = IConfigsHolder.sConfigs.conf.slot_ad_pull_interval_second
            delay((slotAdPullIntervalSecond.toLongOrNull() ?: 0L) * 1000)
            if (hasEveryDayMax()) {
                requestAdDetail(uniqueKey)
            } else if (uniqueKey == requestUniqueKey) {
                isLoading = false
            }
        }
    }

    /**
     * Moves requestAd onto an IO coroutine, since it blocks on the detail fetch.
     */
    fun requestAdDetail(uniqueKey: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            requestAd(uniqueKey)
        }
    }

    fun clearReadyCallback() {
        readyCallback = null
    }

    /**
     * source reflects the cached interstitialAd, not necessarily the ad that failed.
     */
    private fun trackAdError(errorCode: String, errorMessage: String, adInfo: AdInfoBean) {
        MotorLogManager.track("S_00000000000082",
            Pair.create("apptype", "3015"),
            Pair.create("code", errorCode),
            Pair.create("message", errorMessage),
            Pair.create("position", "cha_ping"),
            Pair.create("ad_id", adInfo.id),
            Pair.create("source", obtainAdName(interstitialAd)),
            Pair.create("ext_advert_id", adInfo.extAdvertId))
    }

    /**
     * Returns the ad's currentType as text, or "-99" when there is no ad or no type.
     */
    fun obtainAdName(ads: YFAdInterstitialAds?): String {
        return ads?.currentType?.toString() ?: "-99"
    }

}
