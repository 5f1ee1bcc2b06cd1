/*
 * Exposes native app features to web pages in a WebView. Page script calls the
 * @JavascriptInterface methods, mostly with JSON strings. Each call is parsed and then opens a
 * screen, calls an API, or hands off to a package-level helper or task class. Results go back to
 * the page through evaluateJavascript calls to functions on a global bridge object. Bridge methods
 * run off the main thread, so work is moved to the UI thread with runOnUiThread, ThreadUtil, or a
 * coroutine in webBase.lifecycleScope on Dispatchers.Main; when that scope or the host activity is
 * null, the call is dropped. The instance registers as a lifecycle observer and EventBus
 * subscriber on construction, and on ON_DESTROY it cancels tracked coroutine jobs, disposes Rx
 * work and unregisters both.
 */
package com.ralrarix.motorfans.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation
import com.fenrovio.aliverify.AliVerify
import com.fenrovio.aliverify.CheckAliVerifyCallback
import com.fenrovio.base.openapp.OpenAppData
import com.fenrovio.libcustomerservice.CusServiceManager
import com.fenrovio.libttad.reward.AdParam
import com.fenrovio.libttad.reward.RewardLoadCallbackAdapter
import com.google.gson.reflect.TypeToken
import com.milero.log.time.TimeDataManager
import com.milero.log.util.MemoryUtil
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.goods.GoodsApi
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.other.OtherApi
import com.ralrarix.motorfans.api.other.dto.AliMoneyToken
import com.ralrarix.motorfans.business.ad.AdRewardManager
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent
import com.ralrarix.motorfans.cars.grade.KtScoreCommitActivity
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity
import com.ralrarix.motorfans.cars.price.AskMobileEntity
import com.ralrarix.motorfans.cars.price.AskPriceManager
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.dialog.ShowDialog
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.AppManager
import com.ralrarix.motorfans.common.utils.LOCATION_PERMISSIONS_TIMESTAMP
import com.ralrarix.motorfans.common.utils.PayUtil
import com.ralrarix.motorfans.common.utils.PhoneUtil
import com.ralrarix.motorfans.common.utils.SafeExternalStorageUtil
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.edit.QuickPublishJumper
import com.ralrarix.motorfans.edit.RichPublishActivity
import com.ralrarix.motorfans.edit.entity.UgcJumpBean
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.entity.MotionEntity
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.entity.coupon.CouponListEntity
import com.ralrarix.motorfans.entity.shorttopic.ShortTopicDetailHeadEntity
import com.ralrarix.motorfans.event.UGCPublishEvent
import com.ralrarix.motorfans.event.mall.MallOrderFindSuccessEvent
import com.ralrarix.motorfans.event.travel.FollowShortTopicEvent
import com.ralrarix.motorfans.group.CommentInputDialog
import com.ralrarix.motorfans.group.CommentInputDialogAction
import com.ralrarix.motorfans.h5.BridgeCommentBean
import com.ralrarix.motorfans.h5.BridgeShareBean
import com.ralrarix.motorfans.h5.HWebUtil
import com.ralrarix.motorfans.h5.bean.JSLocation
import com.ralrarix.motorfans.h5.bridge.AppointShareData
import com.ralrarix.motorfans.h5.bridge.AppointShareType
import com.ralrarix.motorfans.h5.ui.BridgeCommentJumpBean
import com.ralrarix.motorfans.h5.ui.BridgeCommentReportBean
import com.ralrarix.motorfans.home.jsi.NavigateByEnergyCmd
import com.ralrarix.motorfans.home.jsi.NavigateByEnergyDelegate
import com.ralrarix.motorfans.home.jsi.RealPersonBindHelper
import com.ralrarix.motorfans.home.jsi.RealPersonChangeHelper
import com.ralrarix.motorfans.home.web.DriveListResultDto
import com.ralrarix.motorfans.home.web.WebDriveTestManager
import com.ralrarix.motorfans.home.web.WebVerifyResultDto
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.ZoneCheckRetrofitSubscriber
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.mine.sign.RewardAdHelper
import com.ralrarix.motorfans.mine.sign.SignDaysManager
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.account.bc.BankCardBindActivity
import com.ralrarix.motorfans.modules.account.bc.BankCardReviewActivity
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback
import com.ralrarix.motorfans.modules.account.realperson.DialogConfig
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest
import com.ralrarix.motorfans.modules.account.realperson.getRealPersonSourceString
import com.ralrarix.motorfans.modules.account.writeOff.AccountWriteOffActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.hot.entity.AgencyVoteEvent
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.live.event.LiveActSignResultEvent
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.base.MallServiceAttr
import com.ralrarix.motorfans.modules.mall.common.MallServiceBridge
import com.ralrarix.motorfans.modules.mall.common.MallServicePoint
import com.ralrarix.motorfans.modules.mall.coupon.ActiveGoodActivity
import com.ralrarix.motorfans.modules.mall.main.SelfMallListActivity
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodDetailActivity
import com.ralrarix.motorfans.modules.mine.address.AddressManageActivity
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity
import com.ralrarix.motorfans.modules.mine.follow.FollowsPageActivity
import com.ralrarix.motorfans.modules.mine.record.PublishRecordsActivity
import com.ralrarix.motorfans.modules.ride.clockin.PublishClockInActivity
import com.ralrarix.motorfans.modules.ride.route.PublishRideRouteActivity
import com.ralrarix.motorfans.modules.usedmotor.bean.MoNingLocationJumpBean
import com.ralrarix.motorfans.modules.usedmotor.income.SetIncomeAccountActivity
import com.ralrarix.motorfans.modules.usedmotor.patrol.ReportSuccessEvent
import com.ralrarix.motorfans.search.main.HomeSearchActivity
import com.ralrarix.motorfans.util.BitmapUtils
import com.ralrarix.motorfans.util.ImageDownloader
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.PermissionsTimeStampManager
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.motorfans.util.URLEncoderHttp
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener
import com.ralrarix.motorfans.util.getAgencyPhone
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.ralrarix.motorfans.wxutil.PayEvent
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.umeng.socialize.bean.SHARE_MEDIA
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.zenderen.android.http.HttpSign
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.factory.ApiManager
import com.zenderen.android.log.L
import com.zenderen.android.mvp.ICommonView
import com.zenderen.android.util.BitmapUtil
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.NotificationUtil
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.ThreadUtil
import com.zennerel.emotofine.refit.RefitCaseShareEvent
import com.zennerel.emotofine.refit.RefitWebActivity
import com.zennerel.emotofine.refit.bean.RefitCaseShareBean
import java.util.ArrayList
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import osp.leobert.android.tracker.pager.PagerChainTracker
import com.ralrarix.motorfans.home.addAddressFromLiveReward as addAddressFromLiveRewardSuspend
import com.ralrarix.motorfans.home.bookTestDrive as bookTestDriveMain
import com.ralrarix.motorfans.home.changeOrientation as changeOrientationMain
import com.ralrarix.motorfans.home.changeStatusBarColor as changeStatusBarColorMain
import com.ralrarix.motorfans.home.checkLocationPermission as checkLocationPermissionMain
import com.ralrarix.motorfans.home.close as closeMain
import com.ralrarix.motorfans.home.commentOfficerTab as commentOfficerTabMain
import com.ralrarix.motorfans.home.getReservePrice as getReservePriceTask
import com.ralrarix.motorfans.home.hideTitle as applyHideTitle
import com.ralrarix.motorfans.home.interactivePopEnable as interactivePopEnableMain
import com.ralrarix.motorfans.home.loadLocalWeb as loadLocalWebTask
import com.ralrarix.motorfans.home.login as loginTask
import com.ralrarix.motorfans.home.mapNavigation as mapNavigationOnMain
import com.ralrarix.motorfans.home.navigate as navigateOnMain
import com.ralrarix.motorfans.home.navigateByEnergy as navigateByEnergyOnMain
import com.ralrarix.motorfans.home.navigationDelivery as navigateDeliveryTask
import com.ralrarix.motorfans.home.navigationGrowOfficer as navigateGrowOfficerTask
import com.ralrarix.motorfans.home.vehicleCertification as vehicleCertificationBlock2

/**
 * H5与Android的交互
 *
 * Bridge through which web pages call into native features.
 *
 * web相关的交互
 *
 * H5 通用接口
 * 封装 js -> android 的调用
 *
 * JavaScript bridge whose methods are called by the web pages.
 */
@Keep
open class AndroidWebInterface(context: Context, internal val webBase: WebBaseInterface) : LifecycleEventObserver {
    /**
     * Log tag passed to the logging calls that use tag; it is open so a subclass can log under its
     * own name, while the companion TAG constant stays fixed.
     */
    internal open val tag:String = "AndroidWebInterface"
    /**
     * Holds the Rx subscriptions that callers add to it (face-auth token, favorites, comments, car
     * score, reward ads). ON_DESTROY disposes them together.
     */
    internal val mDisposableHelper: RxDisposableHelper = RxDisposableHelper()
    /**
     * Assigned once in init with the constructor context. That is why navigateByEnergy can
     * dereference it with !! for every command type other than bind_rp_and_card.
     */
    private var navigateByEnergyDelegate: NavigateByEnergyDelegate? =
        null // 跳转刷能量页面的代理类
    /**
     * Set only by watchInOut. When true, ON_RESUME sends '1' and ON_PAUSE sends '0' to
     * bridge.watchInOutCallback.
     */
    private var watchResumeAndPause: Boolean = false
    private var jobList: MutableList<Job>? = null//执行协程任务的列表，在不需要的时候需要一个一个cancel掉，不然容易导致协程泄露

    /** LocationChecker延迟初始化 */
    internal val locationChecker by lazy {
        // Built on first access from the host activity, which serves as both context and lifecycle
        // owner. If no activity exists at that moment, the lazy value is cached as null and the
        // location calls made through it do nothing for the rest of this instance's life.
        webBase.getAppCompatActivity()?.let { activity ->
            LocationChecker(activity, activity, null)
        }
    }

    /**
     * The lifecycle observer is added only when webBase exposes an owner lifecycle. The EventBus
     * registration made below is undone in the ON_DESTROY branch of onStateChanged, which is
     * reached through that observer.
     */
    init {
        val owner = webBase.ownerLifecycle
        if (owner != null) {
            owner.addObserver(this)
        }
        navigateByEnergyDelegate = NavigateByEnergyDelegate(context)
        EventBus.getDefault().register(this)
    }

    /**
     * Read only by onActivityResult. The value '1' makes a province/city pick also post
     * CarPortCityChangeEvent and save the carport location cache.
     */
    internal var extraIfSyncGarageLocation: String? = null
    /**
     * Pair of flags applied on ON_RESUME: when first is true, MImmersionBar.resume is called with
     * the toolbar and second, restoring the status bar after the page comes back.
     */
    internal var tagChangeStatusBarColorMap: Pair<Boolean, Boolean>? = null

    /**
     * Request codes. Several calls below pass the same numbers as literals (987, 1000, 1001, 101,
     * 501), so changing a constant here also means updating those calls and the check in
     * onActivityResult.
     */
    companion object{
        const val REQUEST_VIDEO = 501
        const val REQUEST_PERMISSION_LOCATION = 1001
        const val REQUEST_PERMISSION_GPS = 1000
        const val REQUEST_SELECT_PHOTO = 600
        const val REQ_CODE_SELECT_LOCATION = 987
        const val REQUEST_PERMISSION_STORAGE =  101

        const val TAG = "AndroidWebInterface"
    }

    /**
    询价检测
     */
    private var askPrice: AskPriceManager = AskPriceManager()
    /**
     * Returns the stored user info JSON with deviceId added. Any failure, including empty or
     * invalid stored JSON, returns an empty string instead of throwing into the page script.
     */
    @get:JavascriptInterface
    val userData: String
        get() = try {
            val userInfoJson = IUserInfoHolder.userInfo.userInfoJsonString
            val jsonObject = JSONObject(userInfoJson)
            jsonObject.put(
                "deviceId",
                MemoryUtil.getDeviceId(MainApplication.getInstance())
            )
            L.d(tag, "userInfo ==== $jsonObject")
            jsonObject.toString()
        } catch (e: Exception) {
            L.e(e)
            ""
        }

    @get:JavascriptInterface
    val yZAccessToken: String?
        get() = null
    private var mNeedFinish = false

    /**
     * No-argument variant: runs the location enable check with no custom permission rationale.
     */
    @JavascriptInterface
    fun checkLocationEnable() {
        trueCheckLocationEnable(null);
    }

    /**
     * Reads an optional permissionRequestRationale; a missing key passes an empty string.
     * Unparsable JSON falls back to a null rationale, so the check is started in both paths.
     */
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

    /**
     * No-argument variant: starts a fresh location request with no rationale.
     */
    @JavascriptInterface
    fun getLocation() {
        trueGetLocation(null);
    }

    /**
     * needPermission picks the source. '1' asks for permission and locates, or uses the
     * time-stamped permission check when showAlertInLimitTime is '1'. '0' answers from the cached
     * carport business location. '10' takes coordinates from LocationManager's cache and names
     * from the carport cache. Any other value, including a missing key, reads LocationManager's
     * cache and locates when it is empty.
     */
    @JavascriptInterface
    fun getLocation(data: String) {
        L.d(tag, "====== getLocation data = $data");
        try {
            val json = JSONObject(data)
            val needPermission = json.optString("needPermission")
            // Held in a Ref so getLocationFromCache receives the same holder and can pass the
            // rationale on when it falls back to a live request.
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
                // Cached values go out with error code 0 and empty country, district and address.
                // They are sent on the UI thread because evaluateJavascript calls into the
                // WebView.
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
                    ThreadUtil.runOnUiThread { sendLocationToJs(cacheJsLoc) }
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                    // If reading the cache throws, a real location request is made with the same
                    // rationale.
                    trueGetLocation(dialogContent.element)
                }
            } else if (TextUtils.equals(needPermission, "10")) {
                // For '10' only province and city come from the carport cache; longitude and
                // latitude are read from LocationManager's cache below.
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
                    ThreadUtil.runOnUiThread { sendLocationToJsAgain(cacheJsLoc) }
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                    trueGetLocation(dialogContent.element)
                }
            } else {
                // Reads LocationManager's cache on the UI thread; getLocationFromCache itself
                // falls back to a live request when no cache exists.
                ThreadUtil.runOnUiThread { getLocationFromCache(dialogContent) }
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
            // Unparsable input still produces a location request, only without a rationale.
            trueGetLocation(null);
        }
    }

    /**
     * Reports a permission check result to the page as {"permission": result} through
     * bridge.checkLocationPermissionCallback.
     */
    internal fun checkLocationPermissionCallback(result: String) {
        val json = JSONObject()
        json.put("permission", result)
        evaluateJavascript("javascript:bridge.checkLocationPermissionCallback('$json')")
    }

    /**
     * Creates a CommentCommitManager for the commentType in data, using the activity's lifecycle
     * and fragment manager. The callback given to it opens the input dialog with the raw data
     * string as its hint argument. Invalid JSON throws out of this method.
     */
    internal fun checkComment(act: AppCompatActivity, data: String) {
        val json = JSONObject(data)
        val commentType = json.optString("commentType", "")

        val commentCheckManager: CommentCommitManager =
            CommentCommitManager(commentType, "", act.lifecycle, act.supportFragmentManager,
                {
                    showInputDialog(data)
                })
        commentCheckManager.start()
    }

    /**
     * Resets the held share bean and share id. Until a new config or id is set, shareNormal finds
     * neither and shows its no-share toast.
     */
    internal fun clearShareData() {
        webBase.setShareBean(null)
        webBase.setShareId(0)
    }

    /**
    跳转到发动弹

     */
    @JavascriptInterface
    fun jumpToReleaseStory() {
        // Opens the article publisher with an empty second argument; nothing happens when there is
        // no host activity.
        webBase.getAppCompatActivity()?.let {
            RichPublishActivity.newArticlePublish(it,"");
        }
    }

    @JavascriptInterface
    fun jumpToReleaseStory(jsonStr: String?) {
        // Null input returns at once. Missing actId or actName keep the defaults '0' and empty
        // before the publisher opens; parse errors are logged.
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

    /**
     * The request runs as a coroutine in webBase's lifecycle scope and is tracked through addJob,
     * so ON_DESTROY can cancel it. Without a scope the request is dropped.
     */
    @JavascriptInterface
    fun request(jsonStr: String) {
        L.d(tag, "request = $jsonStr")
        webBase.lifecycleScope?.launch { requestJob(jsonStr, this@AndroidWebInterface) }?.let { addJob(it) }
    }

    /**
     * Creates the list lazily and removes the job again when it completes. If the job has already
     * finished, invokeOnCompletion runs the handler at once on this thread, and the reentrant
     * monitor lets removeJob proceed.
     */
    @Synchronized
    private fun addJob(job: Job) {
        if (jobList == null) {
            jobList = ArrayList()
        }
        jobList?.add(job)
        job.invokeOnCompletion { removeJob(job) }
    }

    /**
     * Called from each job's completion handler; synchronized with addJob and cancelJob because
     * jobs can complete on other threads.
     */
    @Synchronized
    private fun removeJob(job: Job) {
        jobList?.remove(job)
    }

    /**
     * Iterates over a copy because cancelling a job can run its completion handler, which calls
     * removeJob and changes jobList. The list is cleared afterwards, so later removals find
     * nothing to remove.
     */
    @Synchronized
    private fun cancelJob() {
        jobList.takeUnless { it.isNullOrEmpty() }?.let {
            for (single in it.toList()) {
                if (single.isActive) {
                    single.cancel()
                }
            }
            it.clear()
        }
    }

    /**
     * Opens brand selection for owner certification on the UI thread, with empty and default
     * arguments.
     */
    @JavascriptInterface
    fun vehicleCertification() { // 车主认证 老方法
        L.d(tag, "============ vehicleCertification");
        ThreadUtil.runOnUiThread { startVehicleCertification() }
    }

    /**
     * Hands showNotFound to the package-level function imported as vehicleCertificationBlock2,
     * inside the lifecycle scope.
     */
    @JavascriptInterface
    fun vehicleCertification(showNotFound: String) {
        L.d(tag, "============ vehicleCertification，$showNotFound");
        webBase.lifecycleScope?.launch { vehicleCertificationBlock2(showNotFound) }
    }

    /**
     * Performs a blocking HTTP call through the shared client and returns the response body text.
     * The url's own query parameters are kept. obj.method defaults to 'get' and is compared
     * case-insensitively. obj.params go into the query for GET and into a form body otherwise.
     * Example: url with ?a=1 and params {b:2}: GET sends a=1&b=2 in the query; 'post' sends a=1 in
     * the query and b=2 as a form. An exception, an empty body or a blank body yields a JSON
     * string with code -200 and a message instead of throwing.
     */
    internal fun request(url: String, obj: JSONObject): String {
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

        // post() is applied only when a form builder exists, so a non-GET method with no params
        // object still sends a GET.
        val request = okhttp3.Request.Builder()
            .url(httpUrlBuilder.build())
            .apply {
                formBuilder?.let {
                    post(it.build())
                }
            }
            .build()
        // execute() blocks the calling thread until the response arrives, so this method must not
        // run on the main thread.
        val call = RetrofitClient.getClient().newCall(request)
        val result = kotlin.runCatching {
            call.execute().body?.string()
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

    /**
     * Fetches a certify token from the server with the name, ID number, SDK meta info, certifyType
     * and sourceType. It then starts face verification with the returned certifyId;
     * AliFaceAuthCallback receives this bridge and the token data. A null result or empty
     * certifyId shows a toast, and so does a request failure. metaInfo is placed into a string
     * template, so a null value is sent as the text 'null'.
     */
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
                            // Records a tracking event, tagged with the source string for '0',
                            // before verification is launched.
                            MotorLogManager.track("S_00000000000188", Pair.create("tag", getRealPersonSourceString("0")))
                            AliVerify.startVerify(
                                it,
                                data.certifyId ?: "",
                                AliFaceAuthCallback(this@AndroidWebInterface, data)
                            )
                        }
                    }
                }

                override fun onFailure(e: RetrofitException) {
                    super.onFailure(e)
                    CenterToast.showToast("实人认证获取参数失败！")
                }
            }).also {
                // Added to the helper so the token request is disposed if the page is destroyed
                // first.
                mDisposableHelper.addDisposable(it)
            }
    }

    /**
     * Adds a collect entry to the share panel only when the share bean has extend.collection. A
     * click tracks the collection event id with homeId when status is 0, then runs doCollect after
     * a login check.
     */
    private fun addCollectAction(more: More, homeId: Int) {
        webBase.getShareBean()?.let { mShareBean ->
            mShareBean.extend?.let { extend ->
                extend.collection?.let { collection ->
                    more.addCollectAction(collection.status) {
                        if (mShareBean.extend?.collection?.status == 0) {
                            MotorLogManager.track(mShareBean.extend?.collection?.eventId, Pair.create("id", "$homeId"))
                        }
                        CheckableJobs.getInstance()
                            .next(HasLoginCheckJob(webBase.ownerContext, true))
                            .onAllCheckLegal Legal@{
                                doCollect()
                            }.start()
                    }
                }
            }
        }
    }

    /**
     * Adds a report entry only when extendInfo.report exists. A click tracks the report event with
     * the given id and opens jumpToReport.
     */
    private fun addReportAction(more: More, extendInfo: BridgeShareBean.ExtendInfo, cars_id: Int) {
        val reportInfo = extendInfo.report ?: return
        more.addReportAction {
            MotorLogManager.track(reportInfo.eventId, Pair.create("id", "$cars_id"))
            jumpToReport(extendInfo)
        }
    }

    /**
     * Toggles favorite state for the shared content. The run block yields null when extend is
     * missing or when isExtendUseful or isCollectUseful is false, which falls through to the
     * empty-parameter toast. The action is the opposite of the current status: status 1 sends 0
     * and any other status sends 1. Example: status 0 for content 42 calls addFavorite(1, uid,
     * type, 42).
     */
    private fun doCollect() {
        val shareBean = webBase.getShareBean()?:return

        run {
            if (shareBean.extend == null || !shareBean.isExtendUseful) return@run null
            if (shareBean.extend?.isCollectUseful == false) return@run null
            shareBean
        }?.also {shareBean_ ->
            val extend = shareBean_.extend

            val contentId = CommonUtil.toInt(extend?.id)
            // A negative id from CommonUtil.toInt stops the request with a toast.
            if (contentId < 0) {
                CenterToast.showToast("收藏ID不对！")
                return
            }

            val collectionInfo = shareBean_.extend?.collection?: return
            val action = if (collectionInfo.status == 1) 0 else 1
            val disposable = ApiManager.getApi().addFavorite(action, IUserInfoHolder.userInfo.uid,
                    collectionInfo.type, contentId)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(CollectCallback(shareBean_, collectionInfo, action))
            mDisposableHelper.addDisposable(disposable)
        } ?: CenterToast.showToast("收藏参数为空！")
    }

    /**
     * 打开经销商活动列表
     */
    private fun openDealerShopActivityList(requestJson: String) {
        val jsonObject = JSONObject(requestJson)
        val shopId: String = jsonObject.optString("shopId")
        val activeBusinessType: String = jsonObject.optString("activeBusinessType")
            webBase.getAppCompatActivity()?.let {
                // shopId is placed in the route path and activeBusinessType is passed as the
                // act_type extra. Missing keys become empty strings through optString; invalid
                // JSON throws out of this method.
                val uriRequest = DefaultUriRequest(it, "/garage/dealer/dealer-activity/$shopId")
                uriRequest.putExtra("act_type", activeBusinessType)
                uriRequest.start()
            }
    }

    /**
     * 一键绑定手机号
     */
    private fun driveTestOneKeyBindMobile() {
        // Starts one-key phone binding only when the user has no phone.
        if (!IUserInfoHolder.userInfo.hasPhone()) {
            Utility.startOneKeyBind(webBase.getAppCompatActivity(), false)
        }
    }

    /**
     * 联系客服（试驾时）
     */
    private fun driveTestContactService() {
        // Logged-in users get the customer service chat; everyone else is sent to login.
        if (Utility.checkHasLogin()) {
            val source = ConsultSource("", "在线客服", "")
            source.productDetail = ProductDetail.Builder()
                    .setTitle("")
                    .setDesc("")
                    .setShow(1)
                    .build()
            webBase.getAppCompatActivity()?.let {
                CusServiceManager.openChatActivity(it)
            }
        } else {
            Utility.startLogin(webBase.ownerContext)
        }

    }

    /**
     * 打开商家证书列表
     */
    private fun driveTestDealerCredentials(requestJson: AppCompatActivity, shopId: String?) {
        // Opens the shop certificates screen for shopId from the given activity.
        WebActivityStarter.startShopCertificates(requestJson, shopId)
    }

    /**
     * 反馈
     * {"businessType":"1","type":"","title":"","placeHolderDesc":""}
     */
    private fun driveTestFeedbackAction(response: String, activity: AppCompatActivity) {
        // Maps type, title and placeHolderDesc into a FeedbackTypeDto whose type name is treated
        // as the full title. It then opens the feedback screen with 109 and businessType. Parse
        // errors are logged and nothing opens.
        try {
            val json = JSONObject(response)
            val type = json.optString("type")
            val title = json.optString("title")
            val placeholderDesc = json.optString("placeHolderDesc")
            val businessType = json.optString("businessType")
            SettingCommitActivity.newInstance3(activity, FeedbackTypeDto(type, title, placeholderDesc)
                    .apply {
                        typeNameIsFullTitle = true
                    }
                    , 109, businessType ?: "")

        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * 加微信 | 打电话
     */
    private fun driveTestWechatAndCall(response: String) {
        // Checks run in order. Not logged in opens login. No mobile opens phone binding. A shop
        // account (ifShop 1) is refused with a toast for enterType 4 and 3. Only after that does
        // enterType 4 fetch the shop's contact through WebDriveTestManager and enterType 3 show
        // the call dialog. Any other enterType passes the checks and does nothing.
        val json = JSONObject(response)
        val shopId = json.optString("shopId")
        val userCity = json.optString("userCity")
        val userProvince = json.optString("userProvince")
        val enterType = json.optString("enterType")
        val dealerMobile = json.optString("dealerMobile")
        val positionFlag = json.optString("positionFlag")
        //enterType：4加微信 3打电话
        val userInfo: UserInfoEntity = IUserInfoHolder.userInfo

        if (!userInfo.hasLogin()) {
            // 还没登录去登录
            CoroutineScope(Dispatchers.Main.plus(Job())).launch {
                Utility.startLogin(webBase.ownerContext)
            }
            return
        }
        //没有绑定手机号去绑定手机号
        if (!userInfo.hasMobile()) {
            CoroutineScope(Dispatchers.Main.plus(Job())).launch {
                Utility.startOneKeyBind(webBase.getAppCompatActivity(), false)
            }
            return

        }
        //商家账户不可以添加其他商家微信或拨打其他商家电话
        when (enterType) {
            "4" -> {
                if (userInfo.ifShop == 1){
                    CenterToast.showToast("商家账号无法添加其他商家微信")
                    return
                }
            }
            "3" -> {
                if (userInfo.ifShop == 1){
                    CenterToast.showToast("商家账号无法拨打其他商家电话")
                    return
                }
            }
        }

        when (enterType) {
            "4" -> {  // 加微信
                WebDriveTestManager.getShopWechat(shopId, userCity, userProvince, enterType,
                        dealerMobile, positionFlag, webBase.getAppCompatActivity())

            }
            "3" -> { // 打电话
                //因为已登陆并且已绑手机号
                CoroutineScope(Dispatchers.Main.plus(Job())).launch {
                    showDrivingSchoolDialog(
                            shopId,
                            userCity,
                            userProvince,
                            enterType,
                            dealerMobile,
                            positionFlag)
                }
            }

        }
    }

    /**
     * Prepares a value for JSON that is later embedded in single quotes in a JavaScript call.
     * Single quotes become backticks and double quotes get a leading backslash. Example: a'b"c
     * becomes a`b\"c. Null or empty input is returned unchanged.
     */
    private fun escape(str: String?): String? {
        var str = str
        if (!TextUtils.isEmpty(str)) {
            str = str!!.replace("'".toRegex(), "`")
            str = str.replace("\"".toRegex(), "\\\\\"")
        }
        return str
    }

    /**
     * 将定位发送给JS
     *
     * @param location JSLocation
     */
    private fun sendLocationToJs(location: JSLocation) {
        // The location's string form is placed inside single quotes in the call to
        // bridge.getLocationCallback; must run on the main thread because it calls into the
        // WebView.
        val locationString = "javascript:bridge.getLocationCallback('$location')"
        evaluateJavascript(locationString)
    }

    /**
     * Sends the same getLocationCallback call as sendLocationToJs; used by the needPermission '10'
     * path.
     */
    private fun sendLocationToJsAgain(location: JSLocation) {
        val localtionString = "javascript:bridge.getLocationCallback('$location')"
        evaluateJavascript(localtionString)
    }

    /**
     * 从缓存中获得城市和经纬度，没有缓存时重新定位
     *
     * @param dialogContent 弹框文案
     */
    private fun getLocationFromCache(dialogContent: Ref.ObjectRef<String>) {
        // With a cache, city and coordinates are sent with code 0 and empty country, district and
        // address. Without a cache, or if reading it throws, a live request is made with the
        // rationale held in dialogContent.
        if (LocationManager.getInstance().haveCache()) {
            val info = LocationManager.getInstance().locationCache
            try {
                val lon = info.longitude
                val lat = info.latitude
                val country = ""
                val province = info.province
                val city = info.cityName
                val district = ""
                val address = ""

                val location = JSLocation(0, lon, lat, country, province, city, district, address)

                val localtionString = "javascript:bridge.getLocationCallback('$location')"
                evaluateJavascript(localtionString)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
                trueGetLocation(dialogContent.element)
            }
        } else {
            trueGetLocation(dialogContent.element)

        }
    }

    /**
     * 48小时踩线逻辑
     */
    private fun getLocationFor48Check(dialogContent: String) {
        // Hands the permission prompt to PermissionsTimeStampManager under the
        // LOCATION_PERMISSIONS_TIMESTAMP key. Each outcome answers bridge.getLocationCallback. A
        // failure sends the default city with the failure's error code. A result sends the real
        // location with code 0. A denied permission sends the default city with code -1.
        PermissionsTimeStampManager.checkLocationPermissionShow(webBase.ownerContext, object : MotorFanLocationListener() {

            override fun onFailed(errorCode: Int) {
                super.onFailed(errorCode)
                try {
                    val defaultCity = LatAndLonEntity.getDefaultCityInfo()
                    val lon = defaultCity.lon
                    val lat = defaultCity.lat
                    val country = ""
                    val province = defaultCity.province
                    val city = defaultCity.city
                    val district = ""
                    val address = ""

                    val location = JSLocation(errorCode, lon, lat, country, province, city, district, address)

                    val localtionString = "javascript:bridge.getLocationCallback('$location')"
                    evaluateJavascript(localtionString)
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }

            }

            override fun onLocationResult(mapLocation: LocationCache) {
                try {
                    val lon = mapLocation.longitude
                    val lat = mapLocation.latitude
                    val country = mapLocation.country
                    val province = mapLocation.province
                    val city = mapLocation.cityName
                    val district = mapLocation.district
                    val address = mapLocation.address

                    val location = JSLocation(0, lon.toDouble(), lat.toDouble(), country, province, city, district, address)

                    val localtionString = "javascript:bridge.getLocationCallback('$location')"
                    evaluateJavascript(localtionString)
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }

            }

            override fun onPermission(hasPermission: Boolean) {
                super.onPermission(hasPermission)
                if (!hasPermission) {
                    val defaultCity = LatAndLonEntity.getDefaultCityInfo()
                    val lon = defaultCity.lon
                    val lat = defaultCity.lat
                    val country = ""
                    val province = defaultCity.province
                    val city = defaultCity.city
                    val district = ""
                    val address = ""

                    val location = JSLocation(-1, lon, lat, country, province, city, district, address)

                    val localtionString = "javascript:bridge.getLocationCallback('$location')"
                    evaluateJavascript(localtionString)
                }

            }
        }, dialogContent, false, LOCATION_PERMISSIONS_TIMESTAMP)

    }

    /**
     * Returns the share URL with share=true added, using & when the URL already has a query and ?
     * otherwise. A missing bean or blank URL returns an empty string. Example: /page?id=1 becomes
     * /page?id=1&share=true and /page becomes /page?share=true.
     */
    private fun getRealShareUrl(): String {
        if (webBase.getShareBean() == null) return ""

        if (TextUtils.isEmpty(webBase.getShareBean()!!.url?.trim())) return ""

        val realShareUrl: String

        if (webBase.getShareBean()!!.url!!.contains("?")) {
            realShareUrl = webBase.getShareBean()!!.url + "&share=true"
        } else {
            realShareUrl = webBase.getShareBean()!!.url + "?share=true"
        }

        return realShareUrl
    }

    /**
     * 获取分享类型
     */
    private fun getShareSDKType(@AppointShareType shareType: String): SHARE_MEDIA = when (shareType) {
                "pengyouquan" -> SHARE_MEDIA.WEIXIN_CIRCLE
                "weixin" -> SHARE_MEDIA.WEIXIN
                "qq" -> SHARE_MEDIA.QQ
                "weibo" -> SHARE_MEDIA.SINA
                "qqkongjian" -> SHARE_MEDIA.QZONE
                else -> SHARE_MEDIA.WEIXIN
            }

    /**
     * 打开客服会话
     */
    private fun openHaloService(serviceId: String?, justMyWebInterface: AndroidWebInterface) {
        // Tracks the service id, then opens the chat screen with the id converted by
        // CommonUtil.toInt and no user or extra data.
        val webInterface: AndroidWebInterface = justMyWebInterface

        MotorLogManager.track("A_40318001772", Pair.create("sevice_id", serviceId))
        ChatDetailActivity.actionStart(webInterface.webBase.ownerContext, CommonUtil.toInt(serviceId), null, null)
    }

    /**
     * Dismisses loading only when the host activity implements ICommonView, mirroring showLoading.
     */
    private fun hideLoading() {
        val commonView = webBase.getAppCompatActivity() as? ICommonView
        commonView?.dismissLoadingDialog()
    }

    /**
     * 打开微信小程序
     */
    private fun openAppletWithData(justMyWebInterface: AndroidWebInterface, path: String) {
        // Passes the raw bridge string on as the mini program path.
        WebActivityStarter.startWXMiniProgram(justMyWebInterface.webBase.ownerContext, path)
    }

    /**
     * 跳转到定位设置
     */
    private fun jumpToLocationSetting(justMyWebInterface: AndroidWebInterface) {
        // Sets the shared flag before leaving for settings, so the next ON_RESUME reports the
        // location state through jumpToLocationSettingCallback.
        WebDriveTestManager.isClickFromJumpToLocationSetting = true
        justMyWebInterface.locationChecker?.errorJump("获取位置信息可以为您找到附近的驾校，请开启定位服务与权限（设置-应用-摩托范-权限）")
    }

    /**
     * 举报
     */
    fun jumpToReport(extendInfo: BridgeShareBean.ExtendInfo) {
        // Needs extendInfo.report; after a login check the content id must be non-negative. The
        // reported author name is null when report.uid is blank. Otherwise it is reportedAuthor
        // when that is non-blank, else a fixed fallback label. Example: uid 7 with a blank
        // reportedAuthor uses the fallback label.
        val report = extendInfo.report ?: return
        val context = webBase.ownerContext
        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(context, true))
                .onAllCheckLegal {
                    val id = CommonUtil.toInt(extendInfo.id)
                    if (id < 0) {
                        CenterToast.showToast("参数错误，无法举报！")
                        return@onAllCheckLegal
                    }

                    val reportedAuthorNickname: String? = if (report.uid.isNullOrBlank()) null
                    else report.reportedAuthor?.takeIf { it.isNotBlank() } ?: "作者"
                    val param = ReportParam(
                            id,
                            report.type,
                            report.uid,
                            reportedAuthorNickname,
                            1)

                    CommitActivity.newInstance(context, param)
                }.start()



    }

    /**
     * Starts the mall service bridge from the page's context with an empty service point.
     */
    private fun launchMallMiniProgram(awi: AndroidWebInterface) {
        val context = awi.webBase.ownerContext

        MallServiceBridge(context, MallServicePoint(null, null)).start()

    }

    /**
     * Asks for the location permission group; results go to onLocationPermissionGranted and
     * onLocationPermissionDenied.
     */
    private fun requestLocationPermission(awi: AndroidWebInterface) {
        AndPermission.with(awi.webBase.ownerContext)
                .runtime()
                .permission(*Permission.Group.LOCATION)
                .onGranted { awi.onLocationPermissionGranted(it) }
                .onDenied { awi.onLocationPermissionDenied(it) }
                .start()
    }

    /**
     * 定位权限已授予：GPS未开启时跳转到设置页，否则通知H5
     */
    private fun onLocationPermissionGranted(permissions: List<String>) {
        // Request code 1000 equals REQUEST_PERMISSION_GPS. The page is told 0 only when GPS is
        // already on at grant time.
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
        // Only a permanent denial opens the app settings screen, with 1001
        // (REQUEST_PERMISSION_LOCATION); an ordinary denial sends nothing to the page.
        if (AndPermission.hasAlwaysDeniedPermission(webBase.ownerContext, permissions)) {
            AndPermission.with(webBase.ownerContext).runtime().setting().start(1001)
        }
    }

    /**
     * Needs a live activity; loginSucessGoon passes the host activity here after calling finish on
     * it, and finish only schedules the close.
     */
    private fun launchLoginChain(activity: AppCompatActivity) {
        // The login result goes back to the page through loginSucessGoonCallback.
        LoginChainLaunch.launch(activity, LoginSucessGoonCallback(this))
    }

    /**
     * Tells the page the protocol sign flow returned, always with the value '1'.
     */
    fun navigatePaymentProtocolSignCallback() {
        evaluateJavascript("javascript:bridge.navigatePaymentProtocolSignCallback('1')")
    }

    /**
     * Sends the location permission outcome as a string code to bridge.locationPermissionRelease;
     * within this class it is called only with 0.
     */
    private fun notifyPermissionResult(code: Int) {
        evaluateJavascript("javascript:bridge.locationPermissionRelease('$code')")
    }

    /**
     * Reports real-name verification to bridge.messageRelease as {"type": true} or {"type":
     * false}.
     */
    private fun notifyRealNameVerify(verified: Boolean) {
        try {
            val json = JSONObject()
            json.put("type", verified)
            evaluateJavascript("javascript:bridge.messageRelease('$json')")
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * Sends {code, message} to bridge.adVideoPlayedRelease. The reward flows here pass '0' for a
     * verified reward and '1' otherwise; a null message becomes empty.
     */
    fun notifyRewardVideoResult(code: String, msg: String?) {
        try {
            val obj = JSONObject()
            obj.put("code", code)
            obj.put("message", msg ?: "")
            evaluateJavascript("javascript:bridge.adVideoPlayedRelease('$obj')")
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * Tells the page that the item with this id received a new comment, through
     * bridge.updataCircleRelease.
     */
    private fun notifyWebMomentUpdate(id: Int) {
        try {
            val json = JSONObject()
            json.put("id", id)
            evaluateJavascript("javascript:bridge.updataCircleRelease('$json')")
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * Common sink for onPaySuccess (code 0, empty msg) and onPayFailed (code -99 with the
     * message); both reach bridge.payNewCallback.
     */
    private fun onPayCallback(dataStr: String) {
        evaluateJavascript("javascript:bridge.payNewCallback('$dataStr')")
    }

    fun onPayFailed(msg: String?) {
        try {
            val obj = JSONObject()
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
        // Builds a consult source whose product card carries the goods name, picture, URL-encoded
        // page link and a price note. The note is formatted by Transformation.decimalPointPrice
        // with a fallback label for a missing price. Any error is only printed.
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
        // Reads query_price_protocol_default from the global config and sends it as
        // price_protocol_default to bridge.priceProtocolDefaultCallback.
        val queryPriceProtocolDefault = IConfigsHolder.sConfigs.conf.query_price_protocol_default
        val json = JSONObject()
        json.put("price_protocol_default", queryPriceProtocolDefault)
        evaluateJavascript("javascript:bridge.priceProtocolDefaultCallback('$json')")
    }

    /**
     * 根据任务类型展示对应的激励视频
     */
    private fun onRewardSlotReady(jsonObject: JSONObject, slotId: String?) {
        // Only taskType rewardVideo4card together with rewardVideoType '2' uses the
        // patch-sign-card flow; all other input plays a plain reward video. requestAdvideo has
        // already rejected an empty slotId, which is what the !! relies on.
        if ("rewardVideo4card" == jsonObject.optString("taskType")
            && "2" == jsonObject.optString("rewardVideoType")
        ) {
            showRewardVideoForSupCard(slotId!!, jsonObject)
        } else {
            showRewardVideo(slotId!!, jsonObject)
        }
    }

    /**
     * A comma-separated list yields one id chosen at random. The chosen id is saved under c_s_i so
     * haloService can reuse it later. Example: '12,34,56' saves and opens one of 12, 34 or 56.
     */
    internal fun saveChatIdAndJump(data: String) {
        var chatId = data
        // 多个客服ID时随机取一个
        if (chatId.contains(",")) {
            val chatIds = Regex(",").split(chatId, 0).toTypedArray()
            chatId = chatIds[Random().nextInt(chatIds.size)]
        }
        SharePrefrenceUtil.getInstance().keep("c_s_i", chatId)
        webBase.lifecycleScope?.launch {
            CusServiceManager.openMotorChatActivity(webBase.ownerContext, ConsultSource(chatId, "", ""))
        }
    }

    /**
     * Runs on the worker thread started by saveImgData. Only the success toast is moved to the UI
     * thread; a save that returns false shows nothing.
     */
    private fun saveImageData(bitmap: Bitmap?) {
        bitmap ?: return
        try {
            if (BitmapUtils.saveBitmap(
                bitmap, "" + IUserInfoHolder.userInfo.uid, webBase.getWebView(),
                webBase.ownerContext, true
            )) ThreadUtil.runOnUiThread { CenterToast.showToast("图片保存成功~") }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * Replaces the held share bean with the config parsed from the page's JSON, stored as GsonUtil
     * returns it.
     */
    fun saveShareConfig(jsJson: String?) {
        webBase.setShareBean(GsonUtil.fromJson<BridgeShareBean>(jsJson, BridgeShareBean::class.java))
    }

    /**
     * 打开图片预览，带上当前页面的分享信息
     */
    private fun openImageViewer(listImage: ArrayList<ImageInfo>, position: Int) {
        // A share bean with a URL or an extend id marks the preview as an activity share with that
        // id, or 0 when the id is not a number. Otherwise the type is other_detail with id -1.
        // Title, description, image and the share=true URL are copied into the preview so it can
        // share and download.
        val shareBean = webBase.getShareBean()
        val type: String
        val id: Int
        val activityBean = shareBean?.takeIf {
            !it.url.isNullOrEmpty() || !it.extend?.id.isNullOrEmpty()
        }
        if (activityBean != null) {
            id = activityBean.extend?.id?.toIntOrNull() ?: 0
            type = "activity"
        } else {
            type = "other_detail"
            id = -1
        }
        val title = webBase.getShareBean()?.title ?: ""
        val desc = webBase.getShareBean()?.desc ?: ""
        val image = webBase.getShareBean()?.image ?: ""
        val activity = webBase.getAppCompatActivity()
        if (activity != null) {
            val dto = AllImagesDto.newBuilder().images(listImage).title(title).info(desc)
                .webViewShareImageUrl(image).webViewShareUrl(getRealShareUrl()).type(type).id(id).build()
            ImgPreviewContainerActivity.startShareAndDownload(activity, dto, true, position, null)
        }
    }

    /**
     * Turns on the security guard for the current user; setSafetyStatus runs this on the UI
     * thread.
     */
    private fun enableUserSecurityGuard() {
        IUserInfoHolder.userInfo.enableSecurityGuard()
    }

    /**
     * '1' reports success and '0' failure to bridge.setStoreKeyValueCallback.
     */
    private fun notifyStoreKeyValueSaved() {
        evaluateJavascript("javascript:bridge.setStoreKeyValueCallback('1')")
    }

    private fun notifyStoreKeyValueFailed() {
        evaluateJavascript("javascript:bridge.setStoreKeyValueCallback('0')")
    }

    /**
     * Uses the held share bean when there is one. Otherwise a positive share id fetches the config
     * first and shares on success. With neither, a toast is shown.
     */
    fun shareNormal(shareType: String) {
        if (webBase.getShareBean() != null) {
            startShare(shareType)
        } else if ((webBase.getShareId() ?: 0) > 0) {
            OtherApi.Factory.getApi().getWebShare(webBase.getShareId() ?: 0)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<BridgeShareBean?>() {
                    override fun onSuccess(data: BridgeShareBean?) {
                        webBase.setShareBean(data)
                        startShare(shareType)
                    }
                })
        } else {
            CenterToast.showToast("当前页面无法分享！")
        }
    }

    /**
     * The dialog needs webBase's current FragmentManager, and showNow adds it synchronously. A
     * publish click goes to startComment together with the dialog, so the dialog can be closed
     * after posting.
     */
    private fun showInputDialog(hint: String) {
        val fm: FragmentManager? = webBase.currentFragmentManager
        if (fm != null) {
            val commentInputDialog =
                CommentInputDialog(hint, object : CommentInputDialogAction {
                    override fun onPublishClick(bean: BridgeCommentBean, dialog: CommentInputDialog) {
                        startComment(bean, dialog)
                    }
                })
            commentInputDialog.showNow(fm, null)
        } else {
            CenterToast.showToast("需要设置FragmentManager")
        }
    }

    /**
     * Shows the loading dialog with an empty message only when the host activity implements
     * ICommonView.
     */
    private fun showLoading() {
        val view = webBase.getAppCompatActivity() as? ICommonView
        view?.showLoadingDialog("", false)
    }

    /**
     * rewardVideoType '3' gives the callback a scene label; other types pass an empty scene. The
     * page's whole JSON object travels in AdParam. Nothing loads without a host activity.
     */
    private fun showRewardVideo(slotId: String, jsonObject: JSONObject) {
        val scene = if ("3" == jsonObject.optString("rewardVideoType")) "视频抽奖" else ""
        val manager = webBase.getAppCompatActivity()?.let { AdRewardManager(it) }
        val param = AdParam(slotId, "未知", 1, IUserInfoHolder.userInfo.uid.toString(), jsonObject)
        manager?.loadAd(param, RewardVideoCallback(slotId, scene, this))
    }

    /**
     * subDir is the duration from uploadVideo, passed on unchanged; 501 equals REQUEST_VIDEO.
     */
    private fun selectVideoForUpload(subDir: Int) {
        SelectMediaActivity.newInstanceForResult(webBase.getAppCompatActivity(), 501, 1, 1, -1, subDir)
    }

    private fun startVehicleCertification() {
        BrandChooseActivity.Starter.start(webBase.getAppCompatActivity(), "", 0, false)
    }

    /**
     * The patch-sign-card task is used only when its taskId equals the page's taskId. Then a
     * verified reward adds one to finished, calls addSupNum for rewardType 2, and posts the
     * current time to patchSignCardTaskStamp. Both branches report to the page 350 ms after the ad
     * closes, using the last verify result and error message. Nothing plays when mICommonView() is
     * null.
     */
    private fun showRewardVideoForSupCard(slotId: String, jsonObject: JSONObject) {
        val adRewardManager = webBase.getAppCompatActivity()?.let {
            AdRewardManager(it)
        }
        val adParam = AdParam(slotId, "未知", 1, IUserInfoHolder.userInfo.uid.toString(), jsonObject)
        val task = RewardAdHelper.adPatchSignCardTask
        // the patch-sign-card task gets its progress updated when the reward is verified
        if (task != null && TextUtils.equals(task.taskId, jsonObject.optString("taskId"))) {
            webBase.mICommonView()?.let { view ->
                RewardAdHelper.showRewardVideo(view, adParam, task, adRewardManager, { mDisposableHelper.addDisposable(it) }, object : RewardLoadCallbackAdapter() {
                    // Per-ad state written by onRewardVerify and read after close; it stays false
                    // when no verify callback arrives, which reports '1'.
                    var verifySuccess = false
                    var verifyErrMsg: String? = ""
                    override fun onAdClose() {
                        super.onAdClose()
                        Log.e("xxxx", "2-onAdclose1:${verifySuccess}")
                        // The flag is read when the delayed task runs, so a verify callback that
                        // arrives within 350 ms after closing is still reflected.
                        RxSchedulers.scheduleMainThread({
                            Log.e("xxxx", "2-onAdclose2:${verifySuccess}")
                            notifyRewardVideoResult(if (verifySuccess) "0" else "1", verifyErrMsg)
                        }, 350, TimeUnit.MILLISECONDS)
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
                        if (rewardVerify) {
                            RewardAdHelper.adPatchSignCardTask?.also {
                                it.finished += 1
                                if (it.rewardType == 2) {
                                    try {
                                        // A failure in SignDaysManager is logged and does not stop
                                        // the timestamp post below.
                                        SignDaysManager.getInstance()!!.addSupNum()
                                    } catch (e: Exception) {
                                        L.e(e)
                                    }

                                }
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
            // Without a matching task the ad plays with no task, and only the verify result is
            // kept for the close callback.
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

    /**
     * Both the target id and the user id must be at least 1. Parameters always include author,
     * target id and content. highlightPosition holds the JSON of a non-empty atPersonList.
     * realityid is added for type personal, and sourceid comes from a non-empty realityid. type
     * comes from commentType, else essay_detail. On success the dialog closes and the page is told
     * the id; on failure loading is hidden and only code 101119 closes the dialog.
     */
    private fun startComment(bridgeCommentBean: BridgeCommentBean, dialog: CommentInputDialog) {
        this.showLoading()
        val myUid = IUserInfoHolder.userInfo.uid
        if (bridgeCommentBean.id < 1 || myUid < 1) {
            hideLoading()
            CenterToast.showToast("评论数据不正确!")
            return
        }

        val commentParams: MutableMap<String, String> = hashMapOf(
                "autherid" to "$myUid",
                "repostid" to "${bridgeCommentBean.id}",
                "content" to bridgeCommentBean.content
        )
        bridgeCommentBean.atPersonList?.takeIf {
            it.isNotEmpty()
        }?.let { atPersonList ->
            val highlightPosition = GsonUtil.toJson(atPersonList)
            commentParams.put("highlightPosition", highlightPosition)
        }

        if ("personal" == bridgeCommentBean.type) {
            commentParams.put("realityid", bridgeCommentBean.realityid)
        }

        val commentType = bridgeCommentBean.commentType
        if (commentType != null) {
            commentParams.put("type", commentType)
        } else {
            commentParams.put("type", "essay_detail")
        }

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
                if (e?.code == 101119) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        }).also { mDisposableHelper.addDisposable(it) }
    }

    /**
     * Picks the extension by a case-insensitive '.gif' substring anywhere in the URL, else jpg.
     * Example: a URL ending a.GIF?x=1 saves as gif; one ending a.png saves as jpg.
     */
    private fun startDownload(imgUrl: String) {
        val defaultImgExt = "jpg"
        var imgExt = defaultImgExt
        if (imgUrl.lowercase(Locale.getDefault()).contains(".gif")) {
            imgExt = "gif"
        }
        ImageDownloader.download(imgUrl, SaveImageDownloadCallback(imgUrl, imgExt, this))
    }

    /**
     * Builds a full verify request with bank for H5, using source '5' and fixed dialog texts. The
     * outcome is reported through notifyRealNameVerify(true) or (false). Nothing starts without a
     * host activity.
     */
    internal fun startRealNameVerify() {
        val hd = "请完善实人认证"
        val content = "为保障你的交易安全，根据《中华人民共和国网络安全法》等相关法律法规，请进行实人认证后再继续操作"
        val btnTxt = "去认证"
        webBase.getAppCompatActivity()?.let {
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

    /**
     * Tracks the current page URL, then needs a share bean with a non-empty URL. formId is -1
     * without an extend id, the parsed id when numeric, else 0. The content type is activity when
     * an extend id exists and other_detail otherwise. A non-empty shareType limits platforms with
     * a bit mask, and collect and report actions are added only when the extend flags allow them.
     */
    private fun startShare(shareType: String) {
        try {

            MotorLogManager.track("S_00000000000069",Pair.create("url",webBase.getWebView()?.url))

            val inputBean = webBase.getShareBean().takeIf { it?.url?.isNotEmpty() == true } ?: return
            var formId = -1
            val keyId = if ((inputBean.extend?.id?.isNotEmpty() == true)) inputBean.extend?.id  else null
            keyId?.also { idStr ->
                formId = idStr.toIntOrNull() ?: 0
            }

            val shareConfig = More.ShareConfig(inputBean.title, inputBean.desc, inputBean.image, getRealShareUrl(), keyId?.let { "activity" } ?: "other_detail", formId)
            val more = More.of(shareConfig, ShareBuryPointContext(inputBean))

            var type = 0
            // type有值是只显示某个平台
            if (shareType.isNotEmpty()) {
                // Each known name sets one bit and unknown names are ignored. Example: 'wechat,QQ'
                // gives 0x0001 | 0x0004 = 5. Matching is case-sensitive, so 'qq' sets nothing.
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
            if (inputBean.isExtendUseful) {
                if (inputBean.extend?.isCollectUseful == true) addCollectAction(more, formId)
                if (inputBean.extend?.isReportUseful == true) {
                    inputBean.extend?.let { extendInfo ->
                        addReportAction(more, extendInfo, formId)
                    }
                }
            }

            more.show(webBase.getAppCompatActivity())
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * Forces the publish type to video_detail before startVideoPublishFlowAction runs on the main
     * dispatcher.
     */
    internal fun startVideoPublishFlow(params: PublishParams) {
        params.type = "video_detail"
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                startVideoPublishFlowAction(this@AndroidWebInterface, params)
            }
        }
    }

    /**
     * Runs on the host activity's UI thread. The rationale is set on the checker before the check
     * starts, so the prompt can use it. The callback is created lazily by
     * EnableCheckCallbackFactory for this bridge. A null locationChecker makes both calls no-ops.
     */
    private fun trueCheckLocationEnable(dialogContent: String?) {
        L.d(tag, "===== checkLocationEnable")
        webBase.getAppCompatActivity()?.runOnUiThread {
            val lastLocationCallBack by lazy(EnableCheckCallbackFactory(this))
            locationChecker?.setPermissionRequestRationaleContent(dialogContent)
            locationChecker?.startCheckThenAuto(lastLocationCallBack)
        }
    }

    /**
     * Starts requestLocation with the owner context inside the lifecycle scope; the request is
     * dropped when no scope exists.
     */
    private fun trueGetLocation(dialogContent: String?) {
        val context = webBase.ownerContext
        L.d(tag, "====== getLocation no data")
        webBase.lifecycleScope?.launch {
            requestLocation(context)
        }
    }

    /**
     * Hands the raw JSON to the package-level function imported as
     * addAddressFromLiveRewardSuspend.
     */
    @JavascriptInterface
    fun addAddressFromLiveReward(jsonStr: String) {
        L.d(tag, "============= addAddressFromLiveReward: $jsonStr")
        webBase.lifecycleScope?.launch {
            addAddressFromLiveRewardSuspend(jsonStr)
        }
    }

    /**
     * Empty text shows nothing; other text is shown as a centered toast.
     */
    @JavascriptInterface
    fun alert(text: String) {
        L.i(tag, "alert === $text")
        if (!TextUtils.isEmpty(text)) {
            CenterToast.showToast(text, 0, false)
        }
    }

    /**
     * Stores the step count on webBase, which uses it for back handling.
     */
    @JavascriptInterface
    fun back(step: Int) {
        L.i(tag, "back === $step")
        webBase.setCurrentBack(step)
    }

    /**
     * 调起银行卡绑定界面 / 银行卡详情界面
     */
    @JavascriptInterface
    fun bankCard(data: String) {
        L.d(tag, "bankCard == $data")

        // Opens the card review screen when a bank card is already bound and the bind screen
        // otherwise; data is only logged.
        if (IUserInfoHolder.userInfo.hasBindBankCard()) {
            webBase.getAppCompatActivity()?.let { BankCardReviewActivity.launch(it) }
        } else {
            webBase.getAppCompatActivity()?.let { BankCardBindActivity.launch(it) }
        }
    }

    @JavascriptInterface
    fun bindAli() {
        L.d(tag, "bindAli:")
        // A user without a mobile number gets a dialog whose confirm button starts one-key
        // binding; otherwise the income account screen opens.
        if (TextUtils.isEmpty(IUserInfoHolder.userInfo.getMobile())) {
            ShowDialog(webBase.getAppCompatActivity(),
                    "应服务商的要求，需要绑定手机号码",
                    "取消",
                    "确认",
                    object : OnSingleClickListener() {
                        override fun onClicked(v: View) {
                            Utility.startOneKeyBind(webBase.getAppCompatActivity(), false)
                        }
                    }
            ).showDialog()
        } else {
            SetIncomeAccountActivity.newInstance(webBase.getAppCompatActivity(), null)
        }

    }

    /**
     * Hands the JSON to bookTestDriveMain on the main dispatcher.
     */
    @JavascriptInterface
    fun bookTestDrive(json: String) {
        L.i(tag, "bookTestDrive === $json")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                bookTestDriveMain(json)
            }
        }
    }

    /**
     * A null string is passed as empty. The try covers only launching the coroutine, not
     * exceptions raised inside it.
     */
    @JavascriptInterface
    fun changeOrientation(str: String?) {
        L.d(tag, "============= changeOrientation: $str")
        try {
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    changeOrientationMain(str ?: "")
                }
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * Blank input returns early. A missing type defaults to '1' before changeStatusBarColorMain
     * runs on the main dispatcher.
     */
    @JavascriptInterface
    fun changeStatusBarColor(jsonStr: String?) {
        L.d(tag, "======　changeStatusBarColor：$jsonStr")
        if (jsonStr == null || jsonStr.isBlank()) return
        try {
            val json = JSONObject(jsonStr)
            val type = if (json.has("type")) {
                json.optString("type")
            } else {
                "1"
            }
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main){
                    changeStatusBarColorMain(type)
                }
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    @JavascriptInterface
    fun checkLocationPermission() {
        L.d(tag, "======= checkLocationPermission")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                checkLocationPermissionMain()
            }
        }
    }

    @JavascriptInterface
    fun close() {
        L.d(tag, "===========close")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                closeMain()
            }
        }
    }

    /**
     * Opens account write-off only when the owner context is an Activity.
     */
    @JavascriptInterface
    fun closeAccount() {
        (webBase.ownerContext as? Activity)?.let {
            AccountWriteOffActivity.launch(it)
        }
    }

    @JavascriptInterface
    fun commentOfficerTab(data: String) {
        L.d(tag, "commentOfficerTab === $data")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main){
                commentOfficerTabMain()
            }
        }
    }

    /**
     * Needs a numeric shopId. A missing key or non-numeric value is caught and dropped without
     * logging. The phone result goes to DecryptAgencyPhoneCallback.
     */
    @JavascriptInterface
    fun decryptAgencyPhone(jsonStr: String) {
        try {
            val json = JSONObject(jsonStr)
            val id = json.getString("shopId")
            webBase.ownerContext.getAgencyPhone(Integer.parseInt(id), DecryptAgencyPhoneCallback, null)
        } catch (e: Exception) {
        }
    }

    /**
     * Runs openDealerShopActivityList on the host activity's UI thread; without an activity
     * nothing happens.
     */
    @JavascriptInterface
    fun drivertest_DealerShopActivityList(jsonStr: String) {
        webBase.getAppCompatActivity()?.runOnUiThread { openDealerShopActivityList(jsonStr) }
    }

    @JavascriptInterface
    fun drivertest_OneKeyBlindMobile() {
        webBase.getAppCompatActivity()?.runOnUiThread { driveTestOneKeyBindMobile() }
    }

    /**
     * 试驾 验证码输入
     */
    @JavascriptInterface
    fun drivertest_verification_code(jsonStr: String) {
        // Launches driveTestVerificationCode with the raw JSON in the lifecycle scope.
        webBase.lifecycleScope?.launch {
            driveTestVerificationCode(jsonStr)
        }
    }

    @JavascriptInterface
    fun drivetest_contact_service(jsonStr: String) {
        L.d(tag, "======　drivetest_contact_service：$jsonStr")
        webBase.getAppCompatActivity()?.runOnUiThread { driveTestContactService() }
    }

    /**
     * Declared to throw: invalid JSON surfaces as a JSONException from this bridge call instead of
     * being caught.
     */
    @Throws(JSONException::class)
    @JavascriptInterface
    fun drivetest_dealer_credentials(jsonStr: String) {
        val json = JSONObject(jsonStr)
        val id = json.optString("shopId")
        webBase.getAppCompatActivity()?.let { it.runOnUiThread { driveTestDealerCredentials(it, id) } }
    }

    @JavascriptInterface
    fun drivetest_feedback_action(jsonStr: String) {
        webBase.getAppCompatActivity()?.run { runOnUiThread { driveTestFeedbackAction(jsonStr, this) } }
    }

    /**
     * 获取考驾照的广告条和驾照科目数据
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun drivetest_getAdAndBuinessData(jsonStr: String) {
        // A null activity also fails the LifecycleOwner check, so this doubles as a no-host guard.
        // The list result is converted to JSON and passed through HWebUtil.replaceSpecial before
        // it is embedded in the quoted call to bridge.drivetestGetAdAndBuinessDataCallback.
        val json = JSONObject(jsonStr)
        val hostActivity = webBase.getAppCompatActivity()
        if (hostActivity !is LifecycleOwner) {
            return
        }
        WebDriveTestManager.requestDriveTestList(hostActivity, json, object : WebDriveTestManager.DriveTestWebCallBack {
            override fun callBackList(dto: DriveListResultDto) {
                val resultJSON = GsonUtil.toJson(dto)

                val result = HWebUtil.replaceSpecial(resultJSON!!)
                L.d(TAG, "drivetest_getAdAndBuinessData = $result")
                this@AndroidWebInterface.evaluateJavascript("javascript:bridge.drivetestGetAdAndBuinessDataCallback('$result')")
            }

            override fun callBackVerifyResult(webVerifyResultDto: WebVerifyResultDto) {

            }
        })
    }

    /**
     * 获取考驾照banner url
     */
    @JavascriptInterface
    fun drivetest_getAdBanner(jsonStr: String) {
        webBase.lifecycleScope?.launch {
            driveTestGetAdBanner(jsonStr)
        }
    }

    /**
     * 考驾照微信+客服
     */
    @JavascriptInterface
    fun drivetest_wechat_and_call(jsonStr: String) {
        // Reached directly on the bridge thread; driveTestWechatAndCall moves its screen starts to
        // the main dispatcher itself.
        driveTestWechatAndCall(jsonStr)
    }

    /**
     * Every page callback in this class goes through here. With no WebView the script is dropped.
     * WebView methods must be called on the main thread.
     */
    fun evaluateJavascript(javascript: String) {
        L.d(tag, "evaluateJavascript = $javascript")
        webBase.getWebView()?.evaluateJavascript(javascript, null)
    }

    /**
     * 内外跳转通用的分享入口.
     *
     * {*
     * "title": "标题",
     * "content": "内容",
     * "url": "跳转地址",
     * "share_platform_type": "分享平台 1 微信 2 朋友圈 3 新浪微博 4 QQ 5 Qzone"
     * }
     */
    @JavascriptInterface
    fun exterorCommandShare(str: String?) {
        // shareEssayCommand runs on the main dispatcher; the try covers only the launch.
        L.d(tag, "============= exterorCommandShare: $str")
        try {
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    shareEssayCommand(str)
                }
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }


    // 震动服务
    @JavascriptInterface
    fun exterorVibration() {
        // The catch targets JSONException and covers only the launch; vibrate runs on the main
        // dispatcher.
        L.d(TAG, "exterorVibration: ")
        try {
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    vibrate()
                }
            }
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }


    // 开启人脸认证
    // {"name": "", "idCardNo": ""} name、idCardNo：用户身份证件信息（均为必填）
    @JavascriptInterface
    fun faceAuth(jsonStr: String) {
        // Both name and idCardNo must be non-empty or nothing happens. The SDK check runs first to
        // produce metaInfo. Its success starts aliFaceAuth with certifyType ID_PRO and sourceType
        // '0'; its failure shows a toast with the SDK message.
        L.d(tag, "======　faceAuth：${jsonStr}")
        try {
            val json = JSONObject(jsonStr)
            val name = json.optString("name", "")
            val cId = json.optString("idCardNo", "")

            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(cId)) {
                AliVerify.checkVerify(MainApplication.getInstance(), object : CheckAliVerifyCallback {

                    override fun onFailure(msg: String?) {
                        CenterToast.showToast("实名认证初始化失败: $msg")
                    }

                    override fun onSuccess(metaInfo: String?) {
                        aliFaceAuth(name, cId, metaInfo, "ID_PRO", "0")
                    }
                })
            }
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    // 设置webview背景主题
    @JavascriptInterface
    fun getDayNightStyle() {
        // sendDayNightStyle runs on the main dispatcher so it can read the UI state and answer the
        // page.
        L.d(tag, "============= getDayNightStyle")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                sendDayNightStyle()
            }
        }
    }


    /**
     * 获取设备信息，
     */
    @JavascriptInterface
    fun getDeviceData(): String? {
        // Returns network type, device id, system version, app version name and application id as
        // JSON; a JSONException yields an empty string.
        L.i(tag, "getDeviceData === ")
        return try {
            JSONObject().apply {
                put("network", PhoneUtil.GetH5Netype(webBase.ownerContext))
                put("deviceId", MemoryUtil.getDeviceId(webBase.ownerContext))
                put("version", PhoneUtil.getH5SysVersion())
                put("appVersion", Utility.getVersionName())
                put("bundleId", AppManager.getApplicationId())
            }.toString()
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
            ""
        }
    }

    @JavascriptInterface
    fun getGarageLocation() {
        L.d(tag, "============= getGarageLocation")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                sendGarageLocation()
            }
        }
    }


    /**
     * 设置选择本地相册图片的数量
     */
    @JavascriptInterface
    fun getOSPhotosWithCount(jsonStr: String) {
        // count defaults to '9' and is converted with a fallback of 9, then set on the chrome
        // client's picker. Nothing changes without a chrome client.
        L.d(tag, "getOSPhotosWithCount = $jsonStr")
        try {
            val jsonObject = JSONObject(jsonStr)

            val count = jsonObject.optString("count", "9")
            webBase.myWebChromeClient()?.setCount(CommonUtil.toInt(count, 9))
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    // 获取离线包版本号
    @JavascriptInterface
    fun getOfflinePackageVersion(jsonStr: String?) {
        // Answers only on a test channel; in other builds the call does nothing.
        L.d(tag, "============= getOfflinePackageVersion: $jsonStr")
        if (IConfigsHolder.sConfigs.isTestChannel) {
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    sendOfflinePackageVersion(jsonStr)
                }
            }
        }
    }


    @JavascriptInterface
    fun getProvinces(data: String?) {
        // Both the data and a host activity are required before getProvinces is launched.
        data ?: return
        val activity = webBase.getAppCompatActivity() ?: return
        webBase.lifecycleScope?.launch {
            getProvinces(data, activity)
        }
    }


    @JavascriptInterface
    fun getQueryInfo() {
        // Reads the cached mobile info without a login, then hands only mobile and realName,
        // serialized to JSON, to getQueryInfo in the lifecycle scope.
        askPrice.fetchCacheMobileInfoWithoutLogin { info: AskMobileEntity? ->
            val mobileEntity = AskMobileEntity().apply {
                mobile = info!!.mobile
                realName = info.realName
            }
            val objStr = Utility.getGson().toJson(mobileEntity)
            webBase.lifecycleScope?.launch {
                getQueryInfo(objStr)
            }
        }
    }


    @JavascriptInterface
    fun getReservePrice(json: String) {
        L.i(tag, "getReservePrice === $json")
        webBase.lifecycleScope?.launch {
            getReservePriceTask(json)
        }
    }

    /**
     * 获取状态栏高度
     */
    @JavascriptInterface
    fun getStatusBarHeight(data: String?) {
        L.d(tag, "getStatusBarHeight = $data")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                getStatusBarHeight()
            }
        }
    }

    /**
     * Reads a string preference named by data, with an empty default; the result goes to
     * AndroidWebInterfaceGetStoreKey along with the key and this bridge. Null data or no activity
     * does nothing.
     */
    @JavascriptInterface
    fun getStoreKey(data: String?) {
        L.d(tag, "getStoreKey = $data")
        if (data == null) return
        webBase.getAppCompatActivity()?.let {
            it.dataStoreGet<String>(
                stringPreferencesKey(data),
                "",
                AndroidWebInterfaceGetStoreKey(data, this@AndroidWebInterface)
            )
        }
    }

    @JavascriptInterface
    fun getUserWinInfo(data: String?) {
        L.d(tag, "===== getUserWinInfo : $data")
        // Both the fragment manager and the owner lifecycle are required; the debug logs show
        // which check was passed.
        val currentFragmentManager = webBase.currentFragmentManager ?: return
        L.d(tag, "===== getUserWinInfo getCurrentFragmentManager")
        val ownerLifecycle = webBase.ownerLifecycle ?: return
        L.d(tag, "===== getUserWinInfo getOwnerLifecycle")

        webBase.lifecycleScope?.launch {
            getUserWinInfo(currentFragmentManager, ownerLifecycle)
        }
    }

    @JavascriptInterface
    fun goCommentDetail(data: String) {
        val ownerContext = webBase.ownerContext
        L.d(tag, "goCommentDetail == $data")
        try {
            val jumpBean = GsonUtil.fromJson(data, BridgeCommentJumpBean::class.java)
            // Input that fails isDataError shows a toast; valid input opens the detail with the
            // owner context read before launching.
            if (jumpBean.isDataError()) {
                CenterToast.showToast("错误的入参")
            } else {
                webBase.lifecycleScope?.launch {
                    goCommentDetail(jumpBean, ownerContext)
                }

            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * 跳转到个人主页
     */
    @JavascriptInterface
    fun goPersonPage(userId: String) {
        // The argument is a JSON object; userId is read with optInt, so a missing value becomes 0.
        L.d(tag, "goPersonPage == $userId")
        try {
            val jsonObject = JSONObject(userId)
            val userId = jsonObject.optInt("userId")
            val ownerContext = webBase.ownerContext
            webBase.lifecycleScope?.launch {
                goPersonPage(ownerContext, userId)
            }

        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * 跳转到私信页面
     */
    @JavascriptInterface
    fun goPersonalLetter(jsonData: String) {
        L.d(tag, "goPersonalLetter = $jsonData")
        try {
            // Copies avatar, uid and auther into a UserBriefEntity that is passed with the uid to
            // the chat screen.
            val bean = GsonUtil.fromJson(jsonData, WebActivity.ImNavigationBean::class.java)
            val userBriefEntity = UserBriefEntity()
            userBriefEntity.setAvatar(bean.avatar)
            userBriefEntity.setUserId(bean.uid)
            userBriefEntity.setUserName(bean.auther)
            ChatDetailActivity.actionStart(webBase.ownerContext, bean.uid, userBriefEntity, null)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun goShare(data: String?) {
        L.d(tag, "goShare : $data")
        try {
            // Returns without sharing when parsing yields null or isInComplete() is true. The
            // tracking event carries the keys read from the optional extend JSON, each missing key
            // as an empty string; a malformed extend only drops those properties. With imageData,
            // the base64 image is shared with an empty URL; otherwise title, description, image
            // URL and link are shared. A missing type is treated as weixin.
            val bean = GsonUtil.fromJson(data, AppointShareData::class.java)
            bean ?: return
            if (bean.isInComplete()) return  // 数据不完整时不发起分享

            // 上报h5交付数据
            val properties = arrayListOf<android.util.Pair<String, String>>()
            val extend = if (bean.extend.isNullOrBlank()) null else bean.extend
            extend?.let {
                try {
                    val json = JSONObject(extend)
                    properties.add(
                        android.util.Pair.create(
                            "reality_type",
                            json.optString("reality_type", "")
                        )
                    )
                    properties.add(
                        android.util.Pair.create(
                            "reality_id",
                            json.optString("reality_id", "")
                        )
                    )

                    properties.add(
                        android.util.Pair.create(
                            "relation_type",
                            json.optString("relation_type", "")
                        )
                    )
                    properties.add(
                        android.util.Pair.create(
                            "relation_id",
                            json.optString("relation_id", "")
                        )
                    )
                    properties.add(
                        android.util.Pair.create(
                            "pageId",
                            json.optString("pageId", "")
                        )
                    )

                    properties.add(
                        android.util.Pair.create(
                            "tab",
                            json.optString("tab", "")
                        )
                    )

                    properties.add(
                        android.util.Pair.create(
                            "channel",
                            json.optString("channel", "")
                        )
                    )
                } catch (e: Exception) {
                    L.e(e)
                }
            }
            MotorLogManager.track("S_00000000000116", properties)

            if (bean.imageData.isNullOrEmpty()) {
                ShareUtil.startShare(
                    webBase.getAppCompatActivity(),
                    getShareSDKType(bean.type ?: "weixin"),// 兜底策略，如果微信分享没有传type。则作为微信分享处理
                    bean.title,
                    bean.desc,
                    bean.image,
                    bean.url
                )
            } else {
                val image = BitmapUtil.base64ToBitmap(bean.imageData)
                ShareUtil.startShare(
                    webBase.getAppCompatActivity(),
                    getShareSDKType(bean.type ?: "weixin"),// 兜底策略，如果微信分享没有传type。则作为微信分享处理
                    bean.title,
                    bean.desc,
                    image,
                    ""
                )
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    @JavascriptInterface
    fun haloMallCustomer() {
        L.d(tag, "======\u3000haloMallCustomer")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                sendHaloMallCustomerMessage()
            }
        }
    }

    @JavascriptInterface
    fun haloService(data: String) {
        L.d(tag, "haloService = $data")
        // Empty data shows a toast. A saved id from c_s_i is reused when the incoming list text
        // contains it; example: saved 34 with data '12,34' opens 34 on the UI thread. Otherwise,
        // or with nothing saved, a new id is picked and saved.
        if (TextUtils.isEmpty(data)) {
            CenterToast.showToast("客服休息了！")
        } else {
            val currentKey = SharePrefrenceUtil.getInstance().read("c_s_i", "") as String
            if (TextUtils.isEmpty(currentKey)) {
                saveChatIdAndJump(data)
            } else {
                if (data.contains(currentKey)) {
                    ThreadUtil.runOnUiThread({
                        trackAndOpenChat(
                            this@AndroidWebInterface,
                            currentKey
                        )
                    })
                } else {
                    saveChatIdAndJump(data)
                }
            }
        }
    }

    /**
     * 动态隐藏原生标题
     */
    @JavascriptInterface
    fun hideTitle(hide: Boolean) {
        // applyHideTitle is the package-level function imported under that alias; it receives the
        // flag unchanged.
        L.i(tag, "hideTitle === $hide")
        webBase.lifecycleScope?.launch {
            applyHideTitle(hide)
        }
    }

    @JavascriptInterface
    fun informationData(data: String) {
        L.i(tag, "informationData = $data")
        try {
            val jsonObject = JSONObject(data)
            val signal = jsonObject.optString("type", "")
            // type selects the action. updata posts FollowShortTopicEvent with the head's id and
            // follow type. data does nothing. image, longVideo and smallVideo parse a MotionEntity
            // and open it on the main dispatcher. Unknown types do nothing, and only JSONException
            // is caught.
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
                    webBase.lifecycleScope?.launch {
                        withContext(Dispatchers.Main) { showImagePreview(entity) }
                    }
                }
                "longVideo" -> {
                    val entity: MotionEntity = GsonUtil.fromJson(jsonObject.getString("data"), MotionEntity::class.java)

                    webBase.lifecycleScope?.launch {
                        withContext(Dispatchers.Main) { informationData(entity) }
                    }
                }
                "smallVideo" -> {
                    val entity: MotionEntity = GsonUtil.fromJson(jsonObject.getString("data"), MotionEntity::class.java)

                    webBase.lifecycleScope?.launch {
                        withContext(Dispatchers.Main) { openSmallVideo(entity) }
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

        // Only values other than 1 act, and then only after the lifecycle reaches RESUMED.
        if (data != 1) {
            webBase.lifecycleScope?.launchWhenResumed {
                withContext(Dispatchers.Main) { interactivePopEnableMain() }
            }
        }
    }

    @JavascriptInterface
    fun interactiveSideslip(data: Int) {
        L.d(tag, "interactivePopEnable = $data")
        // Passes true to webBase.interceptBack for 1 and false for any other value.
        webBase.interceptBack(data == 1)
    }

    @JavascriptInterface
    fun jumpApplet(data: String) {
        L.d(tag, "======　jumpApplet=$data")

        // Opens the mini program on the UI thread with the raw data as its path.
        ThreadUtil.runOnUiThread {
            openAppletWithData(this, data)
        }
    }

    @JavascriptInterface
    fun jumpCyclingRoute(json: String) {
        L.d(tag, "==================== jumpCyclingRoute : $json")
        // The JSON is only logged; the route publisher opens with the owner context alone.
        PublishRideRouteActivity.newInstance(webBase.ownerContext)
    }

    @JavascriptInterface
    fun jumpPunchPoint(json: String) {
        L.d(tag, "==================== jumpCyclingRoute : $json")
        // The JSON is only logged; the clock-in publisher opens with the owner context alone.
        PublishClockInActivity.newInstance(webBase.ownerContext)
    }

    @JavascriptInterface
    fun jumpToLocationSetting() {
        L.d(tag, "===== jumpToLocationSetting")
        webBase.getAppCompatActivity()?.runOnUiThread {
            jumpToLocationSetting(this)
        }
    }

    @JavascriptInterface
    fun jumpToReleaseStoryUgc(data: String) {
        L.d(tag, "jumpToReleaseStoryUgc: $data")

        try {
            // type '1' starts the video publish flow with the UGC type, the activity id and title,
            // and hoopArr joined into comma lists; other types go to the quick moment publisher.
            // Example: hoops with ids 3 and 8 give hoopIds '3,8' once the trailing comma is cut.
            // Only JSONException is caught.
            val ugcJumpBean = GsonUtil.fromJson(data, UgcJumpBean::class.java)
            val ownerContext : Context = webBase.ownerContext
            if ("1" == ugcJumpBean.type){
                startVideoPublishFlow(PublishParams().apply {
                    ugcType = ugcJumpBean.ugcType
                    ugcActivityId = ugcJumpBean.act?.actId
                    ugcActName = ugcJumpBean.act?.title

                    ugcJumpBean.hoopArr?.takeIf { it.isNotEmpty() }?.let { hoops ->
                        var ids: String? = ""
                        var names: String? = ""
                        hoops.forEach {
                            ids = "$ids${it.id},"
                            names = "$names${it.labelName},"
                        }
                        // Removes the trailing comma left by the loop; the strings are non-empty
                        // here because hoopArr was non-empty.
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
            val jsonObject = JSONObject(jsonStr ?: "")
            // actId and actName are stored on webBase before the jump so jumpToReleaseVideo can
            // read them. A null argument parses as empty text, which throws and is logged.
            if (jsonObject.has("actId")) {
                webBase.setActId(jsonObject.optString("actId"))
            }
            if (jsonObject.has("actName")) {
                webBase.setActName(jsonObject.optString("actName"))
            }

            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main) { jumpToReleaseVideo() }
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    @JavascriptInterface
    fun launchEmallMiniProgram() {
        L.d(tag, "======　launchEmallMiniProgram")
        ThreadUtil.runOnUiThread {
            launchMallMiniProgram(this)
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
            // jumpUrl is required; getString throws when it is missing and no dialog is shown.
            val jumpUrl = jsonObject.getString("jumpUrl")

            CommonDialog.Builder(webBase.ownerContext)
                    .content(MallServiceAttr.getDialogContent())
                    .negative("取消", EmallMiniProgramCancelListener())
                    .positive("去添加", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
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
            shareLive(jsonStr)
        }
    }

    @JavascriptInterface
    fun liveSignResultCall(jsonStr: String) {
        L.d(tag, "直播间活动报名：$jsonStr")
        try {
            val jsonObject = JSONObject(jsonStr)
            // Only a true result posts LiveActSignResultEvent and finishes the host activity; a
            // missing result throws and is logged.
            val signResult = jsonObject.getBoolean("result")
            if (signResult) {
                EventBus.getDefault().post(LiveActSignResultEvent())
                webBase.getAppCompatActivity()?.finish()
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun loadLocalWeb(jsonStr: String?) {
        L.d(tag,"============= loadLocalWeb: $jsonStr")
        webBase.lifecycleScope?.launch {
            // A null argument is passed to loadLocalWebTask as an empty string.
            loadLocalWebTask(jsonStr ?: "")
        }
    }

    @JavascriptInterface
    fun locationPermission() {
        L.d(tag,"==== locationPermission")
        // Starts the permission request on the UI thread; the outcome reaches the page through
        // locationPermissionRelease.
        ThreadUtil.runOnUiThread { requestLocationPermission(this) }
    }

    @JavascriptInterface
    fun login(contentEvent: String?) {
        L.d(tag,"login === ")
        // On the main dispatcher: when the finish flag is set and the user is already logged in,
        // the success path runs directly. Otherwise loginTask gets the content event, with null
        // passed as empty.
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main){
                // 登录
                if (mNeedFinish && Utility.checkHasLogin()) {
                    loginSucessGoon()
                } else {
                    loginTask(contentEvent ?: "")
                }
            }
        }
    }

    @JavascriptInterface
    fun loginSucessGoon() {
        // Runs on the host activity's UI thread; without an activity nothing happens.
        webBase.getAppCompatActivity()?.run {
            runOnUiThread {
                // The activity is finished with RESULT_OK before the login chain reports back.
                if (mNeedFinish) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                launchLoginChain(this)
            }
        }

    }

    @JavascriptInterface
    fun mapNavigation(data: String) {
        L.d(tag,"mapNavigation data = $data")
        // Empty data shows a toast. Otherwise lat, lng and name go to mapNavigationOnMain, with
        // missing keys as empty strings.
        if (TextUtils.isEmpty(data)) {
            CenterToast.showToast("需要安装地图软件！")
        }else{

            try {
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
            // Logged-out users are sent to login and the message is not handled. Only relationType
            // message_detail opens the notification container, with the parsed bean stored under
            // BUNDLE_SERI_H5.
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(webBase.ownerContext)
                return
            }
            /*快速反序列化对象*/
            val result: WebActivity.MsgNavigationBean = GsonUtil.fromJson(data, WebActivity.MsgNavigationBean::class.java)
            L.e("lmsg","messageInteraction:$data")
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
            // Parses one location bean and opens it on the main dispatcher with the owner context
            // read beforehand; only JSONException is caught.
            val bean = GsonUtil.fromJson(data, MoNingLocationJumpBean::class.java)
            val ownerContext = webBase.ownerContext
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main){
                    mnPositionNavigation(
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
            // A TypeToken tells Gson to build a list of MoNingLocationJumpBean elements; only
            // JSONException is caught.
            val moNingLocationJumpBeanList = GsonUtil.fromJson<ArrayList<MoNingLocationJumpBean>?>(data,object:
                TypeToken<ArrayList<MoNingLocationJumpBean?>?>(){}.getType())
            val ownerContext = webBase.ownerContext
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main){
                    mnPositionSelection(
                        ownerContext,
                        moNingLocationJumpBeanList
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
            // Same flow as mnPositionNavigation, ending in mnSiteSelection.
            val bean = GsonUtil.fromJson(data, MoNingLocationJumpBean::class.java)
            val ownerContext = webBase.ownerContext

            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main){
                    mnSiteSelection(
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
    fun modifyShare(img: String) {
        L.d(tag,"============= modifyShare: $img")
        try {
            // Posts a RefitCaseShareEvent carrying the parsed bean; failures are logged at debug
            // level only.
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
        webBase.getAppCompatActivity()?.run {
            FollowsPageActivity.actionStart(this)
        }
    }

    @JavascriptInterface
    fun myOrder() {
        L.d(tag,"myOrder:")
        webBase.getAppCompatActivity()?.run {
            WebActivityStarter.startMyOrder(this)
        }

    }

    @JavascriptInterface
    fun myRelease() {
        L.d(tag,"myRelease:")
        // Opens the publish records of the current user.
        PublishRecordsActivity.startActivity(webBase.getAppCompatActivity(), IUserInfoHolder.userInfo.uid)
    }

    @JavascriptInterface
    fun myRelease_comment() {
        L.d(tag,"myRelease_comment:")
        // Same screen as myRelease with the extra argument '101'.
        PublishRecordsActivity.startActivity(webBase.getAppCompatActivity(), IUserInfoHolder.userInfo.uid, "101")

    }

    @JavascriptInterface
    fun navigate(data: String) {
        L.i(tag,"navigate: $data")
        try {
            // Parses a ContentBean and hands it to navigateOnMain on the main dispatcher; parse
            // errors are logged.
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
        // Empty commands, a null parse result and a missing type are logged and ignored.
        // bind_rp_and_card goes to navigateByEnergyOnMain on the main dispatcher. Every other type
        // is stored on the delegate and navigated at once on the bridge thread.
        if (TextUtils.isEmpty(cmd)) {
            L.e(tag,"navigateByEnergy cmd is null or empty")
            return
        }
        var entity =
            Utility.getGson().fromJson(cmd, NavigateByEnergyCmd::class.java)
        if (null == entity || TextUtils.isEmpty(entity.type)) {
            L.e("navigateByEnergy cmd is illegal:$cmd")
            return
        }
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

        // Blank input, a blank walletType and parse errors each get their own toast; walletType is
        // only checked and not passed on.
        if (data == null || data.isBlank()) {
            CenterToast.showToast("无效的参数！")
            return
        }

        try {
            val obj = JSONObject(data)
            val walletType: String? = obj.optString("walletType")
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
            // A blank walletType stops with a toast. Otherwise checkPaymentProtocolSign runs on
            // the main dispatcher, and a false result shows a toast after it returns.
            val walletType = JSONObject(data).optString("walletType")
            if (walletType == null || walletType.isBlank()) {
                CenterToast.showToast("数据解析无法匹配！")
                return
            }
            webBase.lifecycleScope?.launch {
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
            // '1' starts binding, '2' starts a change, and anything else shows the type in a
            // toast. Nothing opens without a host activity.
            val type = JSONObject(data).optString("type", "")
            if (type == "1") {
                webBase.getAppCompatActivity()?.let { RealPersonBindHelper().startBind(it) }
            } else if (type == "2") {
                webBase.getAppCompatActivity()?.let { RealPersonChangeHelper().changeReal(it) }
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
            // sourceType is required; getString throws when it is missing and no request starts.
            // Only an Activity owner context can start the retry verify flow.
            val sourceType = json.getString("sourceType")
            (webBase.ownerContext as? Activity)?.apply {
                RealPersonRequest.createFullVerify2Retry(this, IUserInfoHolder.userInfo, AndroidWebInterfaceNavigateRealPersonCertificationCallback(), sourceType!!).start()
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
            // couponType '1' opens the mall list. Otherwise an empty goodsId opens the goods list
            // for couponId, with a label built from getFullDiscountStr1, and a non-empty goodsId
            // opens that product. A null goodsId or couponId throws and is logged.
            val entity = GsonUtil.fromJson(jsonStr, CouponListEntity::class.java) as CouponListEntity
            val context = webBase.ownerContext
            if (entity.couponType == "1") {
                SelfMallListActivity.newInstance(context)
            } else {
                if (entity.goodsId!!.isEmpty()) {
                    ActiveGoodActivity.newInstance(context, entity.couponId!!, "以下商品可用${entity.getFullDiscountStr1()}元券")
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
        // A null or empty order number shows a toast instead of navigating.
        if (orderNum.isNullOrEmpty()) {
            CenterToast.showToast("无效的物流ID: $orderNum")
            return
        }
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                navigateDeliveryTask(orderNum)
            }
        }
    }

    @JavascriptInterface
    fun navigationGrowOfficer() {
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                navigateGrowOfficerTask()
            }
        }

    }

    /**
     * 跳转至商城首页
     */
    @JavascriptInterface
    fun navigationMall() {
        // Opens the main screen with the mall_index banner action.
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
        // title, imgIcon, link and showStatus are required; eventId defaults to empty and
        // needLogin to '0'.
        try {
            val jsonObj = JSONObject(data)
            val title = jsonObj.getString("title")
            val imgIcon = jsonObj.getString("imgIcon")
            val link = jsonObj.getString("link")
            val eventId = jsonObj.optString("eventId")
            val needLogin = jsonObj.optString("needLogin", "0")
            val showStatus = jsonObj.getBoolean("showStatus")
            webBase.lifecycleScope?.launch {
                navigationRightArea(showStatus, title, imgIcon, eventId, link, needLogin)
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
        // Opens address management with the argument '1'.
        AddressManageActivity.newInstance(ctx, "1")
    }

    @JavascriptInterface
    fun newCircle(data: String) {
        L.i(tag, "newCircle data: $data")

        // Logged-in users get newCircleAction with the parsed type, name and full JSON; others go
        // to loginFromNewCircle on the main dispatcher.
        if (Utility.checkHasLogin()) {
            try {
                val jsonNewCircle = JSONObject(data)
                val name = jsonNewCircle.optString("name", "")
                val type = jsonNewCircle.optString("type", "")
                webBase.lifecycleScope?.launch {
                    newCircleAction(type, this@AndroidWebInterface, jsonNewCircle, name, data)
                }
            } catch (e: JSONException) {
                L.e(e)
                e.printStackTrace()
            }
        } else {
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    loginFromNewCircle()
                }
            }
        }
    }

    /**
     * 获取推送通知权限开关状态
     */
    @JavascriptInterface
    fun noticeStatus(): String? {
        // Returns {type} with '1' when notifications are enabled and '0' otherwise; a JSON error
        // returns an empty string.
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

    /**
     * Returns true for requestCode 987 (REQ_CODE_SELECT_LOCATION) whatever the result code, and
     * false for anything else so the host can handle it. With RESULT_OK the chosen province and
     * city are escaped into JSON. No province gives a fixed fallback name. City code, name and
     * coordinates, with longitude under both lng and lon, are added only for a specific city. The
     * JSON goes to bridge.provincesRelease.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == 987) {
            if (resultCode == Activity.RESULT_OK) {
                val result = ChooseProvincePresenter.ResultAnalysis.analysis(data)
                // An unreadable result is consumed without telling the page.
                if (result == null) return true
                val provinceVO: ChooseAddressVO2Impl? = result.first
                val cityVO: ChooseAddressVO2Impl? = result.second
                val updatePlateJsonObj = JSONObject()
                try{
                    if (provinceVO != null) {
                        updatePlateJsonObj.put("provinceCode", escape(provinceVO.provinceCode))
                        updatePlateJsonObj.put("provinceName", escape(provinceVO.name))
                    }else{
                        updatePlateJsonObj.put("provinceName", escape("全国"))
                    }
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
                    // Syncing requires both province and city. A null one throws from !!, the
                    // throw is logged, and provincesRelease is not sent.
                    if ("1" == extraIfSyncGarageLocation) {
                        val carPortCityChangeEvent = CarPortCityChangeEvent(provinceVO!!, cityVO!!)
                        EventBus.getDefault().post(carPortCityChangeEvent)
                        BusinessLocationManager.SingleHolder.getInstance().saveCarportCache(provinceVO, cityVO)
                    }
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
     * Receives PayEvent on the main thread and sends payInfo with code 0 to bridge.payCallback;
     * onPaySuccess and onPayFailed use payNewCallback instead.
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

    /**
     * ON_RESUME re-reports the location state after a settings visit, restores the status bar and
     * sends watchInOut '1'. ON_PAUSE sends '0'. ON_DESTROY cancels jobs, disposes Rx work, and
     * removes the observer and the EventBus subscription.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                //跳转系统定位设置 - 重新判断定位状态
                if (WebDriveTestManager.isClickFromJumpToLocationSetting) {
                    val hasGPSAndLocationPermission =
                        LocationChecker.hasGPSAndLocationPermission(webBase.ownerContext)

                    val json = JSONObject()
                    json.put("enable", if (hasGPSAndLocationPermission) 1 else 0)
                    evaluateJavascript("javascript:bridge.jumpToLocationSettingCallback('${json}')")

                    // The flag is cleared only once both GPS and the permission are on, so each
                    // resume keeps reporting until then.
                    if (hasGPSAndLocationPermission) {
                        WebDriveTestManager.isClickFromJumpToLocationSetting = false
                    }
                }

                //改变状态栏颜色
                tagChangeStatusBarColorMap?.let {
                    if (it.first) {
                        webBase.getAppCompatActivity()?.let { activity ->
                            MImmersionBar.resume(
                                activity,
                                webBase.toolBar,
                                it.second
                            )
                        }
                    }
                }

                //watchInOutCallback
                if (watchResumeAndPause) {
                    evaluateJavascript("javascript:bridge.watchInOutCallback('1')")
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                //watchInOutCallback
                if (watchResumeAndPause) {
                    evaluateJavascript("javascript:bridge.watchInOutCallback('0')")
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                cancelJob()
                mDisposableHelper.dispose()
                source.lifecycle.removeObserver(this)
                EventBus.getDefault().unregister(this)
            }

            else -> {
            }
        }
    }

    @JavascriptInterface
    fun open(url: String, title: String?) {

        L.d(tag, "open === $url")

        // OpenUrlTask receives the URL, this bridge and the title, with a null title as empty.
        webBase.lifecycleScope?.launch {
            OpenUrlTask(url, this@AndroidWebInterface, title ?: "").run()
        }
    }

    /**
     * 车辆评分
     * @param data json object
     * <pre>
     * {
     *     "id": "商品ID",
     *     "carId": "车ID"
     * }
     * </pre>
     */
    @JavascriptInterface
    fun openCarScore(data: String?) {
        // Null data or uid 0 returns without feedback. Server status '1' opens scoring for the
        // goods and car ids. Any other status, and any failure, shows a dialog whose button starts
        // certification through CarScoreSuccessListener or CarScoreFailureListener.
        if (data == null) {
            return
        }

        val userInfo = IUserInfoHolder.userInfo
        if (userInfo.uid == 0) {
            return
        }

        try {
            val json = JSONObject(data)
            //商品ID
            val goodsId = json.optString("id")
            val carId = json.optString("carId")

            GoodsApi.Factory.getApi()
                .getMotorCertStatue("" + userInfo.uid, goodsId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(s: String?) {
                        super.onSuccess(s)
                        if ("1" == s) {
                            //已认证，进入评分页面
                            webBase.getAppCompatActivity()?.run {
                                KtScoreCommitActivity.Starter.startForResult(
                                    this,
                                    goodsId,
                                    carId,
                                    0
                                )
                            }
                        } else {
                            //未认证
                            CommonDialog.newBuilder(webBase.ownerContext)
                                .content(webBase.ownerContext.getString(R.string.hint_score_car_author))
                                .positive(
                                    webBase.ownerContext.getString(R.string.go_car_author),
                                    CarScoreSuccessListener(goodsId, this@AndroidWebInterface)
                                )
                                .build()
                                .showDialog()
                        }
                    }

                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return true
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        //未认证
                        CommonDialog.newBuilder(webBase.ownerContext)
                            .content(webBase.ownerContext.getString(R.string.hint_score_car_author))
                            .positive(
                                webBase.ownerContext.getString(R.string.go_car_author),
                                CarScoreFailureListener(
                                    goodsId,
                                    this@AndroidWebInterface,
                                    e
                                )
                            )
                            .build()
                            .showDialog()
                    }
                }).run {
                    mDisposableHelper.addDisposable(this)
                }
        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * 打开车型对应的车图池的指定图片
     *
     * @param data json格式
     * <pre>
     * {
     *     "goodId": "商品ID",
     *     "carId": "车ID",
     * }
     * </pre>
     */
    @JavascriptInterface
    fun openMotorStylePhotosPage(data: String?) {
        try {
            // goodId, carId and carName are all required and the ids must be integers; anything
            // else is logged and nothing opens.
            val dataObj = JSONObject(data?:"")
            val goodId = dataObj.getString("goodId")
            val carId = dataObj.getString("carId")
            val carName = dataObj.getString("carName")
            MotorPhotosPagerActivity.actionStartForStyle(
                webBase.ownerContext, Integer.valueOf(goodId),
                Integer.valueOf(carId), carName
            )
        } catch (ex: Exception) {
            L.e(ex)
        }
    }

    @JavascriptInterface
    fun openNewShareLayer(type: String?) {

        L.i(tag, "openShareLayer")

        // NewShareLayerTask runs on the main dispatcher with the type passed through unchanged.
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                NewShareLayerTask(this@AndroidWebInterface, type).run()
            }
        }
    }

    @JavascriptInterface
    fun openNotice() {
        NotificationUtil.startNotificationSwitchActivity(webBase.ownerContext)
        MotorLogManager.track("A_ERSC0368003225")
        // Marks on webBase that the user went to the notification settings.
        webBase.setIs2Notification(true)
    }

    @JavascriptInterface
    fun openOtherAppUrlRouter(jsonStr: String) {

        L.d(tag, "openOtherAppUrlRouter = $jsonStr")

        try {
            // Needs an owner lifecycle; OtherAppOpenTask receives the app data, this bridge and
            // that lifecycle on the main dispatcher.
            val openAppData: OpenAppData = GsonUtil.fromJson(jsonStr, OpenAppData::class.java)
            webBase.lifecycleScope?.launch {
                webBase.ownerLifecycle?.run {
                    withContext(Dispatchers.Main) {
                        OtherAppOpenTask(openAppData, this@AndroidWebInterface, this@run).run()
                    }
                }
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    @JavascriptInterface
    fun openShareLayer(id: String?) {

        L.i(tag, "openShareLayer  id = $id")

        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                // Only the bridge itself is passed to ShareLayerTask; the id argument is logged.
                ShareLayerTask(this@AndroidWebInterface).run()
            }
        }
    }

    @JavascriptInterface
    fun pay(data: String) {

        L.i(tag, "pay data: $data")

        try {
            val obj = JSONObject(data)

            val method = obj.optString("method")
            val uid = obj.optString("uid")
            val orderNumber = obj.optString("orderNumber")

            val hbno = obj.optString("hbNum")

            // A missing order number is answered with a PayEvent of result 1000 through
            // PayEventTask instead of starting a payment.
            if (TextUtils.isEmpty(orderNumber)) {

                val pe = PayEvent().apply {
                    payResult = 1000
                    infoType = "缺少订单号"
                }
                webBase.lifecycleScope?.launch {
                    withContext(Dispatchers.Main) {
                        PayEventTask(this@AndroidWebInterface, pe).run()
                    }
                }

                return
            }

            webBase.getAppCompatActivity()?.run {
                // method picks the payment path. WXPay uses only the order number and uid. AliPay
                // and ShouQianBa also pass the activity and hbNum. Other methods show a toast, and
                // nothing starts without a host activity.
                when (method) {
                    "WXPay" -> {
                        PayUtil.doWxPay(orderNumber, uid)
                    }
                    "AliPay" -> {
                        PayUtil.doAliPay(this, orderNumber, uid, hbno)
                    }
                    "ShouQianBa" -> {
                        PayUtil.doSQBPay(this, orderNumber, uid, hbno)
                    }
                    else -> {
                        CenterToast.showToast("不支持的支付方式！")
                    }
                }
            }

        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
            CenterToast.showToast("支付参数异常！")
        }
    }

    @JavascriptInterface
    fun payNew(data: String) {
        L.d(tag, "pay payNew: $data")
        try {
            val jsonObject = JSONObject(data)
            val orderNumber = jsonObject.optString("orderNumber", "")
            // A blank order number shows a toast. wayCode and channelCode default to empty and go
            // to PayNewTask on the main dispatcher.
            if (orderNumber.isNullOrBlank()) {
                CenterToast.showToast("订单号为空！")
                return
            }
            val wayCode = jsonObject.optString("wayCode", "")
            val channelCode = jsonObject.optString("channelCode", "")
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    PayNewTask(this@AndroidWebInterface, orderNumber, wayCode, channelCode).run()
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
            postCertifiedVehicleData(json, this@AndroidWebInterface)
        }
    }

    @JavascriptInterface
    fun postDurationTack(jsonData: String) {
        L.d(tag, "postDurationTack = $jsonData")
        // type update reads eId and an optional eventContent JSON whose keys become tracking
        // pairs; close clears the time point and returns; other types return. Example: eId D12
        // gives pager point P12, while the time point keeps D12. Both steps run only when a
        // tracked pager exists.
        var eId = ""
        var eventContent = ""
        val pairList = ArrayList<Pair<String,String>>()
        try {
            val jsonObject = JSONObject(jsonData)
            val type = jsonObject.optString("type","")
            when(type){
                "update" -> {
                    eId = jsonObject.optString("eId","")
                    eventContent = jsonObject.optString("eventContent","")
                    // A malformed eventContent is logged and the update continues with no pairs.
                    if(!TextUtils.isEmpty(eventContent)){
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
                    TimeDataManager.getInstance().setTimePointData(webBase.ownerContext,null)
                    return
                }
                else -> return
            }
            val pagerPoint = if(!TextUtils.isEmpty(eId))
            {
                if (eId.startsWith("D")) "P" + eId.substring(1) else eId
            }else{
                eId
            }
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
            val goodsName = if (jsonObject.has("goodsName")) jsonObject.optString("goodsName") else ""
            val carId = if (jsonObject.has("carId")) jsonObject.optString("carId") else ""
            val provinceName = if (jsonObject.has("province")) jsonObject.optString("province") else ""
            val cityName = if (jsonObject.has("city")) jsonObject.optString("city") else ""
            val imgUrl = if (jsonObject.has("imgUrl")) jsonObject.optString("imgUrl") else ""
            val goodPrice = if (jsonObject.has("goodPrice")) jsonObject.optString("goodPrice") else ""
            // Builds the price page link from carId, province, city and the current cached
            // coordinates; the whole link is URL-encoded later when set on the product card.
            val url = StringBuilder().append("https://m.carsite.example") .append("/new-car/detail/price/").append(carId)
                .append("?carId=").append(carId)
                .append("&provinceName=").append(provinceName)
                .append("&cityName=").append(cityName)
                .append("&currentLon=").append(LocationManager.getInstance().locationCache.longitude)
                .append("&currentLat=").append(LocationManager.getInstance().locationCache.latitude)
                .append("&currentCityName=").append(cityName)
            // The chat opens only after the login check passes.
            CheckableJobs
                .getInstance()
                .next(HasLoginCheckJob(webBase.ownerContext, true))
                .onAllCheckLegal { openCustomerService(url, goodsName, imgUrl, goodPrice) }
                .start()
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun price_protocol_default(){
        // Sends the protocol default on the host activity's UI thread; nothing happens without an
        // activity.
        webBase.getAppCompatActivity()?.runOnUiThread { sendPriceProtocolDefault() }
    }

    @JavascriptInterface
    fun qiyuService(jsonStr: String?) {
        if (jsonStr == null) return
        L.d(tag, jsonStr)
        try {
            // title and groudId default to empty when missing.
            val jsonObject = JSONObject(jsonStr)
            var title = ""
            if (jsonObject.has("title")) {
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
        // Posts MallOrderFindSuccessEvent for subscribers elsewhere in the app.
        EventBus.getDefault().post(MallOrderFindSuccessEvent())
    }

    @JavascriptInterface
    fun refurbishmentChallenge(data: String){

        L.d("AndroidWebInterface","refurbishmentChallenge: $data")

        try {
            webBase.lifecycleScope?.launch {
                withContext(Dispatchers.Main) {
                    // refurbishChallengeOnActivity receives this bridge and the raw data on the
                    // main dispatcher.
                    refurbishChallengeOnActivity(this@AndroidWebInterface, data)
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
        // Posts UGCPublishEvent(true) for subscribers elsewhere in the app.
        EventBus.getDefault().post(UGCPublishEvent(true))
    }

    @JavascriptInterface
    fun report(data : String){
        L.d(tag, "report === $data")
        webBase.lifecycleScope?.launch{
            // report receives the raw data and this bridge inside the lifecycle scope.
            report(data, this@AndroidWebInterface)
        }
    }

    @JavascriptInterface
    fun reportComment(data: String) {
        val ctx = webBase.ownerContext
        L.d(tag, "reportComment == $data")
        try{
            val bean = GsonUtil.fromJson(
                data,
                BridgeCommentReportBean::class.java
            )
            // A non-numeric sourceid becomes 0; the report parameter is built with 7 as its last
            // argument.
            val param = ReportParam(bean.sourceid.toIntOrNull() ?: 0, bean.commentType, bean.autherId, bean.autherName,7)
            webBase.lifecycleScope?.launch {
                reportComment(ctx, param)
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
            // An empty slotId stops with a toast; the ad is then chosen on the UI thread from the
            // whole JSON object.
            val slotId = jsonObject.optString("slotId")
            if (TextUtils.isEmpty(slotId)) {
                CenterToast.showToast("广告ID为空！")
                return
            }
            ThreadUtil.runOnUiThread {onRewardSlotReady(jsonObject,slotId)}
        }catch (e : JSONException){
            L.e(e)
            CenterToast.showToast("无法解析广告信息！")
        }
    }

    @JavascriptInterface
    fun saveImg(jsonStr: String) {
        L.d(tag, "======　saveImg：$jsonStr")
        // The argument is the image URL itself. With storage permission the download starts;
        // without it a dialog offers the settings screen with request code 101
        // (REQUEST_PERMISSION_STORAGE).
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
        // Decodes the base64 image on the bridge thread, then saves it on a new thread.
        val bitmap = BitmapUtil.base64ToBitmap(data)
        Thread { saveImageData(bitmap) }.start()
    }

    @JavascriptInterface
    fun saveQueryInfo(data: String?){
        data?:return
        try {
            // mobile and realName default to empty and are stored through AskPriceManager for
            // later getQueryInfo calls.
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
        // Opens search with no preset arguments; nothing happens without a host activity.
        webBase.getAppCompatActivity()?.let { activity ->
            HomeSearchActivity.actionStart(activity, null, null, 0)
        }
    }

    @JavascriptInterface
    fun searchHistoryCount(){
        L.d(tag, "searchHistoryCount:")
        webBase.lifecycleScope?.launch{
            // searchHistoryCountTask runs on the IO dispatcher.
            withContext(Dispatchers.IO){
                searchHistoryCountTask()
            }
        }
    }

    @JavascriptInterface
    fun secondHandReporterComplete() {
        L.d(tag, "==================== secondHandReporterComplete")
        // Posts ReportSuccessEvent for subscribers elsewhere in the app.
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
        // Returns the signature synchronously to the page script, computed by HttpSign over the
        // raw data.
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
        ThreadUtil.runOnUiThread(Runnable { enableUserSecurityGuard() })
    }

    /**
     * 设置标题
     */
    @JavascriptInterface
    fun setTitle(title: String) {
        L.i(tag, "setTitle: $title")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                // setTitleTask runs on the main dispatcher with the title passed unchanged.
                setTitleTask(title)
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
        // Without a lifecycle scope the share is dropped; otherwise shareTask gets the raw data.
        if (webBase.lifecycleScope != null) {
            webBase.lifecycleScope!!.launch {
                shareTask(data)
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
        // The old share config is cleared first so a stale bean is not used while
        // shareActivityTask loads the one for the new id.
        clearShareData() //请求前先清除本地数据
        webBase.setShareId(id)
        if (webBase.lifecycleScope != null) {
            webBase.lifecycleScope!!.launch {
                withContext(Dispatchers.Main) {
                    shareActivityTask()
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
            // launchWhenResumed waits for RESUMED, so a text share requested while paused runs
            // after the page returns.
            webBase.lifecycleScope!!.launchWhenResumed {
                shareWeixinText(jsonStr)
            }
        }
    }

    @JavascriptInterface
    fun setHeadState(state: Boolean) {
        L.d(tag, "setHeadState state = $state")
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                // setHeadStateTask runs on the main dispatcher with the flag unchanged.
                setHeadStateTask(state)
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
            // img must be an array. Entries with an empty imgOrgUrl are skipped, and URLs pass
            // through HWebUtil.transformUrl with mediaCode defaulting to the default upload code.
            // index is applied to the filtered list and clamped into it. Example: three valid
            // images with index 5 open at 2, and index -1 opens at 0.
            val dataJson = JSONObject(data)
            val array = dataJson.getJSONArray("img")
            if (array.length() > 0) {
                val index = dataJson.optInt("index", 0)
                val listImage = ArrayList<ImageInfo>()

                for (i in 0 until array.length()) {
                    val imgJson = array.getJSONObject(i)
                    var url = imgJson.optString("imgOrgUrl", "")
                    val mediaCode = imgJson.optString("mediaCode", PicUploadType.DEFAULT.code)

                    val imageInfo = ImageInfo()

                    if (!TextUtils.isEmpty(url)) {
                        url = HWebUtil.transformUrl(url)
                        imageInfo.imgUrl = url
                        imageInfo.mediaCode = mediaCode
                        listImage.add(imageInfo)
                    }
                }
                if (!listImage.isEmpty()) {
                    val idx = index.coerceIn(0, listImage.size - 1)
                    ThreadUtil.runOnUiThread(Runnable { openImageViewer(listImage, idx) })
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
            // Only durations above 5 open the video picker, and the duration is passed as its last
            // argument. Example: '5' does nothing and '6' opens it.
            val time = CommonUtil.toInt(dataJson.optString("time", "0"))
            if (time > 5) {
                ThreadUtil.runOnUiThread(Runnable { selectVideoForUpload(time) })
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
        // A blank eId sends nothing. A non-blank eventContent is tracked with the event id;
        // otherwise only the event id is tracked. Invalid JSON throws, as declared.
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
        // Each top-level key is saved as its own string preference holding the value's string
        // form, so nested objects are saved as JSON text. Example: {"a":1,"b":{"c":2}} saves a as
        // '1' and b as '{"c":2}'. Success is reported on the UI thread after the loop, and any
        // exception reports failure.
        if (data != null && !data.isBlank()) {
            try {
                val dataJson = JSONObject(data)
                val iterator = dataJson.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    webBase.getAppCompatActivity()?.apply {
                        dataStoreEdit(stringPreferencesKey(key), dataJson[key].toString()) //存储sp
                    }
                }
                ThreadUtil.runOnUiThread(Runnable { notifyStoreKeyValueSaved() })
            } catch (e: Exception) {
                L.e(e)
                ThreadUtil.runOnUiThread(Runnable { notifyStoreKeyValueFailed() })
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
        // Null days counts as 0. MainScope creates a scope that is not tied to the page lifecycle,
        // so this work is not cancelled by ON_DESTROY.
        val dayNum = (days ?: "0").toInt()
        MainScope().launch {
            viewHistoryCount(dayNum, this@AndroidWebInterface)
        }
    }

    @JavascriptInterface
    open fun watchInOut(data: String?) {
        L.d(tag, "watchInOut : $data")
        // Example: '1' turns watching on; '0', null or non-numeric text turns it off.
        watchResumeAndPause = data?.toIntOrNull()?.equals(1)?:false
    }

    //打开RefitWebActivity
    @JavascriptInterface
    fun toRefitWebView(jsonStr: String) {
        L.d(tag, "======　toRefitWebView：$jsonStr")
        try {
            val dataJson = JSONObject(jsonStr)
            // url and type are both required; the type value is stored as the config's type.
            val url = dataJson.getString("url")
            val title = dataJson.getString("type")

            RefitWebActivity.newInstance(webBase.ownerContext, RefitWebActivity.RefitConfig().apply {
                this.url = url
                this.type = title
            })

        } catch (ex: Exception) {
            L.e(ex)
        }
    }

    @JavascriptInterface
    fun toComment(data: String) {
        L.i(tag, "toComment = $data")
        // Returns without a host activity; otherwise the login-gated comment check runs on the
        // main dispatcher with the captured activity.
        val appCompatActivity = webBase.getAppCompatActivity() ?: return
        webBase.lifecycleScope?.launch {
            withContext(Dispatchers.Main) {
                checkCommentIfLoggedIn(appCompatActivity, data)
            }
        }
    }

    @JavascriptInterface
    fun shopWechat(jsonStr: String) {
        L.d(tag, "======　shopWechat：$jsonStr")
        try {
            val dataJson: JSONObject = JSONObject(jsonStr)
            // A missing shopId becomes an empty string whose toInt throws, as does a non-integer
            // value, so the dialog is not shown.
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
            // Posts AgencyVoteEvent only when both shopId and voteNum are non-empty.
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
        // Blank data is ignored; the parsed JSON goes to UgcTopicLauncher with this bridge inside
        // the lifecycle scope.
        if(!data.isNullOrBlank()) {
            try {
                val dataJson = JSONObject(data)
                webBase.lifecycleScope?.launch {
                    UgcTopicLauncher(dataJson, this@AndroidWebInterface).launch()
                }
            }catch (ex : Exception){
                L.e(ex )
            }
        }

    }
}
