/*
 * Starts the used-motor sell post in one of two ways and keeps a single local draft file for it.
 * [getLocalData] and [publishDirectly] both ask UsedMotorForbiddenWords first. If nothing is
 * forbidden, they run LimitChecker and then either offer to restore the draft or open the post
 * page with an authentication bean. Otherwise they start real-person face verification, which can
 * loop through a retry dialog. [pendingEntity] is shared state: it is set by
 * [setUsedMotorDetailEntity] and used once by [checkHasIntentData], which runs whenever the draft
 * is not restored.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralrarix.abtest.utils.GSonUtil
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.burylog.Tracker
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorAuthenticationBean
import com.ralrarix.motorfans.modules.usedmotor.checker.LimitChecker
import com.zennerel.emotofine.R
import com.sankuai.waimai.router.common.DefaultUriRequest
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.json.JSONObject

/**
 * 二手车-我要卖车发帖工具类
 *
 * - 功能 1：实名认证 + 调起发帖页 [openPublishWithDraft]/[openPublishWithAuth]
 * - 功能 2：草稿缓存管理 [getLocalData] 恢复 + [deleteDraft] 删除
 */
object UsedMotorPublishHelper {

    private val TAG = "UsedMotorPublishHelper"

    /** 预填数据（由 [setUsedMotorDetailEntity] 设置，[checkHasIntentData] 消费并清空） */
    private var pendingEntity: UsedMotorDetailEntity? = null

    /**
     * Resolved once, on first access, and cached for the life of the object. A null value makes
     * [deleteDraft] and [loadLocalDraft] return without doing anything.
     */
    private val draftFile: Lazy<File?> = lazy {
        FileUtils.getDir(FileUtils.USED_MOTOR_PATH + File.separator + "usedmotor_draft.json")
    }

    /**
     * 读取并解析草稿文件，内容为空时返回 null
     */
    private fun readDraftEntity(file: File): UsedMotorDetailEntity? {
        // A Gson parse failure here throws inside the Flowable callable below, so it takes the
        // same error path as a missing draft.
        val json = FileUtils.readStringDirectly(file)
        if (json.isNullOrBlank()) return null
        return GSonUtil.fromJson(json, UsedMotorDetailEntity::class.java)
    }

    /**
     * When the draft file is null, the method returns without showing a dialog or opening any
     * page.
     */
    private fun loadLocalDraft(activity: Activity) {
        draftFile.value?.run {
            // The file is read on the io scheduler and the dialog is shown on the main thread.
            // Under RxJava 2, the null that readDraftEntity returns for a blank file becomes an
            // error, which doOnError turns into the normal checkHasIntentData path. The empty
            // error consumer then absorbs that error.
            Flowable
                .fromCallable { readDraftEntity(this) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { checkHasIntentData(activity) }
                .subscribe({ entity ->
                    if (entity?.placeStatus == 2 || entity?.placeStatus == 1) { // 2: 预约 (UsedMotorPublishDto.orderMotor)
                        // 不满足恢复条件：不弹恢复框，直接走正常发帖路径
                        checkHasIntentData(activity)
                        return@subscribe
                    }
                    // Only declining deletes the draft. Accepting opens the post page with the
                    // draft and leaves both the file and pendingEntity untouched.
                    CommonDialog.Builder(activity)
                        .content("继续上次的编辑吗?")
                        .title("为你恢复上次未发布的内容")
                        .bgRightBtn(R.drawable.base_dailog_positive_bg_new)
                        .buttonTextSize(14)
                        .negative("不，发布新的", object : CommonDialog.OnNegativeClickedListener() {
                            override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {
                                Tracker.track("A_ERSC0309002334")
                                checkHasIntentData(activity)
                                // The draft file is removed after the next page has been
                                // requested, so the next entry no longer finds it.
                                deleteDraft()
                            }
                        })
                        .positive("是，继续编辑", object : CommonDialog.OnPositiveClickedListener() {
                            override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                                Tracker.track("A_ERSC0309002333")
                                // The draft entity is passed on as read. pendingEntity, if set,
                                // stays pending for a later checkHasIntentData call.
                                openPublishWithDraft(activity, entity)
                            }
                        })
                        .build()
                        .showDialog()
                }, { })
        }
    }

    /** 检查是否有预填数据，有则直接进入发帖提示页，否则进入品牌选择 */
    fun checkHasIntentData(context: Activity) {
        // The value is copied locally and cleared after use, so a prefilled entity opens the post
        // page only once. Later calls fall through to the brand chooser.
        val entity = pendingEntity
        if (entity != null) {
            openPublishWithDraft(context, entity)
            pendingEntity = null
        } else {
            toBrandChooseActivity(context)
        }
    }

    fun deleteDraft() {
        // Does nothing when the path is null or the file does not exist. The Boolean result of
        // delete is ignored.
        val file = draftFile.value ?: return
        // 仅在文件存在时删除
        file.takeIf { it.exists() }?.delete()
    }

    /** 调起实名认证 */
    fun goRealPerson(fragmentActivity: FragmentActivity){
        // FragmentActivity is a subclass of Activity, so this check passes for every argument and
        // face verification always starts after changeToNoRisk.
        RealPersonRequest.changeToNoRisk()
        fragmentActivity.let { if  (it is Activity) startFaceCheck(it) }
    }

    /**
     * 主入口：敏感词检查后，走频控 + 草稿恢复，或调起实名认证
     *
     * @param pageId 页面 id
     */
    internal fun getLocalData(fragmentActivity: FragmentActivity,pageId: String) {
        // If nothing is forbidden, the flow runs LimitChecker and then draft restore. Otherwise it
        // goes straight to face verification and the draft is not touched.
        UsedMotorForbiddenWords.hasForbidden(fragmentActivity, pageId) { hasForbidden ->
            if (!hasForbidden) {
                checkLimit(fragmentActivity)
            } else {
                goRealPerson(fragmentActivity)
            }
        }
    }

    private fun checkLimit(activity: Activity) {
        // Both callbacks run restoreDraft, so the draft flow continues whichever of the two
        // LimitChecker invokes.
        LimitChecker().startCheckWhenPublish(activity,
            { restoreDraft(activity) },
            { restoreDraft(activity) }
        )
    }

    /** 频控检查结束后恢复本地草稿 */
    fun restoreDraft(activity: Activity) {
        // Public wrapper, so callers outside this object can trigger the draft dialog without the
        // forbidden-word and limit checks.
        loadLocalDraft(activity)
    }

    /**
     * 跳转到选择品牌页面（通过品牌选择后发帖）
     */
    fun publishToBrandChooseActivity(context: Activity) {

        // Brand and model selection are enabled but the pattern step is off. This method is
        // identical to publishToHoopMomentActivity except that it does not call
        // withShowRight(false).
        val brandChooseConfig = MotorChooseConfig.BrandChooseConfig.newBuilder()
                .withAction(null)
                .withReplaceIndex(0)
                .withFinishOnCancel(false)
                .withEnable(true)
                .withBusinessType("publish_choose")
                .withEnableAll(false)
                .withEnableReport(true)
                .withEnableManual(false)
                .build()

        val modelChooseConfig = MotorChooseConfig.ModelChooseConfig.newBuilder()
                .withEnable(true)
                .withUM(true)
                .withModelSearch(true)
                .withSupportStopSale(false)
                .withEnableFilter(true)
                .build()

        val patternChooseConfig = MotorChooseConfig.PatternChooseConfig.newBuilder()
                .withEnable(false)
                .build()

        val motorChooseConfig = MotorChooseConfig(brandChooseConfig, modelChooseConfig, patternChooseConfig)
        // Uses the same request code as the other two chooser launches, so results from all three
        // arrive under one code.
        BrandChooseActivity.Starter.start(context, null, BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1, motorChooseConfig)

    }

    /**
     * 跳转到选择品牌页面（通过品牌选择后发帖）
     */
    fun publishToHoopMomentActivity(context: Activity) {
        // Same configuration as publishToBrandChooseActivity, plus withShowRight(false).
        val brandChooseConfig = MotorChooseConfig.BrandChooseConfig.newBuilder()
                .withAction(null)
                .withReplaceIndex(0)
                .withFinishOnCancel(false)
                .withShowRight(false)
                .withEnable(true)
                .withBusinessType("publish_choose")
                .withEnableAll(false)
                .withEnableReport(true)
                .withEnableManual(false)
                .build()

        val modelChooseConfig = MotorChooseConfig.ModelChooseConfig.newBuilder()
                .withEnable(true)
                .withUM(true)
                .withModelSearch(true)
                .withSupportStopSale(false)
                .withEnableFilter(true)
                .build()

        val patternChooseConfig = MotorChooseConfig.PatternChooseConfig.newBuilder()
                .withEnable(false)
                .build()

        val motorChooseConfig = MotorChooseConfig(brandChooseConfig, modelChooseConfig, patternChooseConfig)
        BrandChooseActivity.Starter.start(context, null, BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1, motorChooseConfig)
    }

    fun toBrandChooseActivity(context: Activity) {
        // The sell-flow chooser differs from the two above: it sets a from value, uses
        // businessType "second_car_index", enables the pattern step, and launches through
        // startByUserMotorPublish.
        val brandChooseConfig = MotorChooseConfig.BrandChooseConfig.newBuilder()
                .withAction(null)
                .withReplaceIndex(0)
                .withFinishOnCancel(false)
                .withEnable(true)
                .withFrom("我要卖车")
                .withBusinessType("second_car_index")
                .withEnableAll(false)
                .withEnableReport(true)
                .withEnableManual(false)
                .build()

        val modelChooseConfig = MotorChooseConfig.ModelChooseConfig.newBuilder()
                .withEnable(true)
                .withUM(true)
                .withModelSearch(true)
                .withSupportStopSale(false)
                .withEnableFilter(true)
                .build()

        val patternChooseConfig = MotorChooseConfig.PatternChooseConfig.newBuilder()
                .withEnable(true)
                .build().apply {
                    showPrice = false
                    canNotSelect = true
                    isUM = true
                    businessName = "我要卖车"
                }
        val motorChooseConfig = MotorChooseConfig(brandChooseConfig, modelChooseConfig, patternChooseConfig)
        BrandChooseActivity.Starter.startByUserMotorPublish(context, null, BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR1, motorChooseConfig)
    }

    private fun startFaceCheck(activity: Activity){
        // Failure codes -100 and -222 end the flow silently. Any other failure code shows the
        // retry dialog. Success marks the shared user info as not in danger.
        RealPersonRequest.createFullVerify2(
            activity,
            RealPersonRequest.getNormalDialogConfig(),
            IUserInfoHolder.userInfo,
            "3",
            object: CommonIdentityCallback(){
                override fun onFailed(code: Int, message: String?, json: JSONObject?) {
                    super.onFailed(code, message, json)
                    if (code != -100 && code != -222){
                        showRetryDialog(activity)
                    }
                }

                override fun onSuccess() {
                    super.onSuccess()
                    IUserInfoHolder.userInfo.notInDanger()
                }
            }
        ).start()
    }

    /**
     * Handles failures the same way as startFaceCheck. A failed retry shows the dialog again, so
     * the loop continues until verification succeeds, fails with -100 or -222, or the user leaves
     * the dialog.
     */
    private fun startRetryFaceCheck(activity: Activity){
        RealPersonRequest.createFullVerify2Retry(
            activity,
            IUserInfoHolder.userInfo,
            object: CommonIdentityCallback(){
                override fun onFailed(code: Int, message: String?, json: JSONObject?) {
                    super.onFailed(code, message, json)
                    if (code != -100 && code != -222){
                        showRetryDialog(activity)
                    }
                }

                override fun onSuccess() {
                    super.onSuccess()
                    IUserInfoHolder.userInfo.notInDanger()
                }
            }
        ).start()
    }

    /**
     * Only the dialog's success callback continues, by starting a retry check. No other outcome is
     * overridden here, so any other result ends the flow.
     */
    private fun showRetryDialog(activity: Activity){
        RealPersonRequest.retryFaceVerifyDialog(
            activity, IUserInfoHolder.userInfo,
            object: CommonIdentityCallback(){
                override fun onSuccess() {
                    super.onSuccess()
                    startRetryFaceCheck(activity)
                }
            }
        ).start()
    }

    /** 检查频控，结束后携带认证信息进入发帖页 */
    fun checkLimitForDirectly(activity: Activity, bean: UserMotorAuthenticationBean) {
        // Unlike checkLimit, this never reads the draft. Both LimitChecker callbacks open the post
        // page with the given bean.
        LimitChecker().startCheckWhenPublish(activity,
            { openPublishWithAuth(activity, bean) },
            { openPublishWithAuth(activity, bean) })
    }

    /** 直接发布：敏感词检查后，走频控 + 发帖，或调起实名认证 */
    internal fun publishDirectly(
        fragmentActivity: FragmentActivity,
        userMotorAuthenticationBean: UserMotorAuthenticationBean,
        pageId: String
    ) {
        // The branch on it matches getLocalData: false leads to the limit check, true leads to
        // face verification.
        UsedMotorForbiddenWords.hasForbidden(fragmentActivity, pageId){
            if (!it) {
                checkLimitForDirectly(fragmentActivity,userMotorAuthenticationBean)
            }else{
                goRealPerson(fragmentActivity)
            }
        }
    }

    /** 设置预填数据，由 [checkHasIntentData] 消费并清空 */
    fun setUsedMotorDetailEntity(entity: UsedMotorDetailEntity?) {
        // Overwrites any earlier value without using it, and passing null cancels a pending
        // prefill.
        pendingEntity = entity
    }

    /** 携带认证信息开启发帖页 */
    private fun openPublishWithAuth(activity: Activity, bean: UserMotorAuthenticationBean) {
        // Same route, request code 65 and isAppPost flag as openPublishWithDraft. The two differ
        // only in the extra key, so the receiver tells them apart by which key is present.
        DefaultUriRequest(activity, "fun_used_motor_index_fb_tips")
            .putExtra("userMotorAuthenticationBean", bean)
            .activityRequestCode(65)
            .putExtra("isAppPost", true)
            .start()
    }

    /** 携带车辆详情（草稿或预填数据）开启发帖页 */
    private fun openPublishWithDraft(activity: Activity, entity: UsedMotorDetailEntity?) {
        // The entity comes either from the draft file or from pendingEntity, under the key
        // UsedMotorDetailEntity.
        DefaultUriRequest(activity, "fun_used_motor_index_fb_tips")
            .putExtra("UsedMotorDetailEntity", entity)
            .activityRequestCode(65)
            .putExtra("isAppPost", true)
            .start()
    }
}
