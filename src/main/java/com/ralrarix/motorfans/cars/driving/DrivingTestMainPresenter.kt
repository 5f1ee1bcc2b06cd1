/*
 * Drives the driving-test main screen by making Rx network calls on the IO scheduler and
 * registering each subscription with addDisposable. Results are kept in public fields such as
 * mDrivingCouponCntEntity, needDisplayUpdateHintView and isDisplayUpdateDialog, and the view reads
 * them after a display call. The question-bank update path starts in fetchExamDbVersion, which
 * reads the stored version. It then calls requestUpdate and, when data arrives,
 * showExamUpdateDialog. Cached exam answers from the server are written key by key to
 * DrivingSchoolManager, and then ExamUpdateEvent(false) is posted.
 */
package com.ralrarix.motorfans.cars.driving

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.carport.shop.DrivingApi
import com.ralrarix.motorfans.api.carport.shop.ShopApi
import com.ralrarix.motorfans.api.pirate.Factory
import com.ralrarix.motorfans.cars.driving.data.DrivingCouponCntEntity
import com.ralrarix.motorfans.cars.driving.data.ExamCacheEntity
import com.ralrarix.motorfans.cars.driving.util.DrivingSchoolManager
import com.ralrarix.motorfans.common.utils.EXAM_DB_VERSION
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.event.ExamUpdateEvent
import com.ralrarix.motorfans.h5.bean.ExamDBUpdateDTO
import com.ralrarix.motorfans.h5.ui.ExamDBDownloader
import com.ralrarix.motorfans.h5.ui.getVersionFilePath
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.dialog.ContractAgencyDialog
import com.milero.log.util.MemoryUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class DrivingTestMainPresenter(view: DrivingTestMainContract.View) :
    BasePresenter<DrivingTestMainContract.View>(view), DrivingTestMainContract.Presenter {

    /**
     * Null until the first successful coupon request, and it may be set back to null if the server
     * returns no data.
     */
    var mDrivingCouponCntEntity: DrivingCouponCntEntity? = null
    /**
     * Set to the showUpdate flag, but only when showExamUpdateDialog receives a non-null version.
     */
    var isDisplayUpdateDialog: Boolean = false//是否需要显示更新弹窗

    /**
     * Filled asynchronously by the data-store callback in fetchExamDbVersion.
     */
    private var examDbVersion : String?=null // 题库版本号，后续更新作为依据
    /**
     * Becomes true when update info arrives and false after a successful download.
     */
    var needDisplayUpdateHintView = false

    /**
     * Splits the cached JSON into one single-key JSON per entry for setStore. For example,
     * {"baseInfo":{},"x":1} stores only {"x":"1"}, because the empty baseInfo prints as "{}" and
     * is skipped.
     */
    fun saveExamCache(data: ExamCacheEntity) {
        val replaceLocalCacheInfo = data.userExamCacheInfoStr()
        // With no cache info, nothing is stored and no event is posted.
        if (replaceLocalCacheInfo == null) return

        val jsonObject = replaceLocalCacheInfo
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val nextKey = keys.next()
            val nextValue = jsonObject.get(nextKey)
            L.d("replaceLocalCacheInfo", "nextKey = " + nextKey + " ,nextValue = " + nextValue)
            // Only baseInfo and answers are filtered for emptiness, while any other key is stored
            // whatever its value.
            when (nextKey) {
                "baseInfo", "answers" -> {
                    if (!TextUtils.isEmpty(nextValue.toString()) && !TextUtils.equals("{}", nextValue.toString())) {
                        val tempJson = JSONObject()
                        // The value is stored as its string form, so nested objects are kept as
                        // JSON text rather than objects.
                        tempJson.put(nextKey, nextValue.toString())
                        DrivingSchoolManager.setStore(tempJson.toString())
                    }
                }
                else -> {
                    val tempJson = JSONObject()
                    tempJson.put(nextKey, nextValue.toString())
                    DrivingSchoolManager.setStore(tempJson.toString())
                }
            }
        }
        // Posted after the loop even when zero keys were stored.
        EventBus.getDefault().post(ExamUpdateEvent(false))
    }

    /**
     * Does nothing when logged out, so a previously fetched count stays in
     * mDrivingCouponCntEntity.
     */
    override fun fetchCouponCnt() {
        if (!Utility.checkHasLogin()) {
            return
        }

        val params = mutableMapOf<String, String>().apply {
            put("uid", IUserInfoHolder.userInfo.uid.toString())
        }
        val subscriber =
            DrivingApi.Factory.getApi().queryCouponCnt(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<DrivingCouponCntEntity>() {
                override fun onSuccess(data: DrivingCouponCntEntity?) {
                    super.onSuccess(data)
                    // The field is assigned before the view is told to redraw, so
                    // displayCouponCntUI sees the new value, which may be null.
                    this@DrivingTestMainPresenter.mDrivingCouponCntEntity = data
                    view.displayCouponCntUI()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
        addDisposable(subscriber)
    }


    /**
     * Does nothing unless the attached context is an AppCompatActivity. A stored "12" whose
     * version file exists leads to requestUpdate("12"); a missing file or an empty stored value
     * leads to requestUpdate("").
     */
    override fun fetchExamDbVersion(showUpdate: Boolean) {
        (view.getAttachedContext() as? AppCompatActivity)?.let { context ->
            context.dataStoreGet(EXAM_DB_VERSION, "") { version ->
                examDbVersion = version
                // An empty stored version is treated the same as no version.
                val plainVersion = examDbVersion?.takeIf { it.isNotEmpty() }
                if (plainVersion != null) {
                    val versionPath = plainVersion.getVersionFilePath()
                    if (versionPath?.exists() == true) {
                        this.requestUpdate(examDbVersion, showUpdate)
                        // Leaving the callback here skips the fallback, so each call sends exactly
                        // one request.
                        return@dataStoreGet
                    }
                }
                this.requestUpdate("", showUpdate)
            }
        }
    }

    /**
     * Logged-in users only. Sends token, uid, platform, app version and device id, and a non-null
     * response goes to saveExamCache.
     */
    override fun fetchUserCacheExam() {
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()) return
        val params = mutableMapOf<String, String>().apply {
            put("token", userInfo.token)
            put("uid", userInfo.uid.toString())
            put("platform", "1")
            put("version", Utility.getVersionName())
            put("deviceId", MemoryUtil.getDeviceId(MainApplication.getInstance()))
        }
        val subscriber =
            Factory.api.queryExamCacheInfo(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ExamCacheEntity>() {
                    override fun onSuccess(data: ExamCacheEntity?) {
                        super.onSuccess(data)
                        if (data != null) {
                            L.d("miloDev", "exam info = " + data)
                            saveExamCache(data)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })
        addDisposable(subscriber)
    }

    /**
     * Shows the loading dialog before the request, and both the success and failure paths dismiss
     * it. The province comes from the current driving location.
     */
    override fun getContractInfo() {
        view.showLoadingDialog()
        // get contract info and show
        var params = hashMapOf<String, String>()
        params["businessType"] = "1"
        params["province"] = DrivingLocationManager.SingleHolder.instance.getLocation().provinceName
        val subscriber =
            ShopApi.Factory.getApi().getShopContactInfo(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        if (view != null) {
                            view.dismissLoadingDialog()
                            // A null body only closes the loading dialog, with no contact dialog
                            // shown.
                            if (data != null) {
                                ContractAgencyDialog(view.getAttachedContext(), data).show()
                            }
                        }
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        if (view != null) {
                            view.dismissLoadingDialog()
                        }
                    }
                })
        addDisposable(subscriber)
    }

    /**
     * onResume只负责刷新ui和数据上的刷新
     */
    override fun onResume() {
        super.onResume()
        // Refetches the coupon count on every resume, subject to the login check in
        // fetchCouponCnt.
        fetchCouponCnt()
    }


    /**
     * Passes dbVersion unchanged to getExamDBInfo. Without an onFailure override, errors are
     * handled only by CommonRetrofitSubscriber.
     */
    override fun requestUpdate(dbVersion: String?, showUpdate: Boolean) {//外部注入dbVersion
        L.d("DrivingTestMainPresenter", "当前版本=${dbVersion}")
        val subscriber = Factory.api.getExamDBInfo(dbVersion)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ExamDBUpdateDTO>() {
                override fun onSuccess(data: ExamDBUpdateDTO?) {
                    super.onSuccess(data)
                    data?.let { showExamUpdateDialog(dbVersion, it, showUpdate) }
                }
            })
        addDisposable(subscriber)
    }

    /**
     * Returns early without an AppCompatActivity context. A null dbVersion does nothing, while an
     * empty one still proceeds.
     */
    fun showExamUpdateDialog(dbVersion: String?, dto: ExamDBUpdateDTO, showUpdate: Boolean) {
        val context = view.getAttachedContext() as? AppCompatActivity ?: return
        dbVersion?.let {
            if (showUpdate) {
                // On a successful download, the hint flag is cleared, the view is redrawn and
                // ExamUpdateEvent(true) is posted.
                ExamDBDownloader(it){ success ->
                    if (success) {
                        needDisplayUpdateHintView = false
                        view.displayUpdateHintUI()
                        EventBus.getDefault().post(ExamUpdateEvent(true))
                    }
                }.showDialog(dto, context)
            }
            // Runs right after the dialog is shown, whatever showUpdate is, so the hint is
            // displayed until the download callback clears it.
            needDisplayUpdateHintView = true
            view.displayUpdateHintUI()
            isDisplayUpdateDialog = showUpdate
        }
    }
}
