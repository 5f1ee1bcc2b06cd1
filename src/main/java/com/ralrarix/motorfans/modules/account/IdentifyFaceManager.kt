/*
 * Runs the real-person face check for the account module. A dialog asks the user to verify, and
 * then either opens IdentityVerificationActivity or calls the AliVerify SDK directly. The direct
 * path runs checkVerify, then a backend request for a certifyId, then AliVerify.startVerify, then
 * an upload of the result. Progress goes to IdentifyListener, and nameCategory is written into the
 * shared IUserInfoHolder.userInfo before UserInfoRefreshEvent is posted. Request subscriptions are
 * collected in one helper and disposed when an observed lifecycle reaches ON_DESTROY. Listener and
 * dialog live in fields, so one instance serves one flow at a time and a second call replaces
 * both.
 */
package com.ralrarix.motorfans.modules.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.fenrovio.aliverify.AliVerify
import com.fenrovio.aliverify.CheckAliVerifyCallback
import com.fenrovio.aliverify.StartAliVerifyCallback
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.other.OtherApi
import com.ralrarix.motorfans.api.other.dto.AliMoneyToken
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.LoadingUtil
import com.ralrarix.motorfans.event.UserInfoRefreshEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.message.system.MessageSystemDetailActivity
import com.ralrarix.motorfans.modules.account.iv.IdentityVerificationActivity
import com.ralrarix.motorfans.modules.account.login.PhoneFastLoginActivity
import com.ralrarix.motorfans.modules.account.realperson.getRealPersonSourceString
import com.ralrarix.motorfans.modules.account.vcode.WechatCodeVerifyActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.PublishRecordsActivity
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailActivity2
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.MineUsedMotorNewActivity
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorIndexActivity
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.LinkedHashMap

/**
 * 实人认证
 */
class IdentifyFaceManager : LifecycleEventObserver {
    /**
     * Holds both the token request and the result upload, so ON_DESTROY in onStateChanged can
     * dispose of them together.
     */
    private val disposableHelper = RxDisposableHelper()
    /**
     * Latest token request from aliFaceAuth; each new call overwrites it.
     */
    var disposable: Disposable? = null
    /**
     * Latest result upload; each upload overwrites it.
     */
    var disposable1: Disposable? = null
    /**
     * Last dialog shown by either dialog method; the token and SDK callbacks cancel whichever one
     * is stored here when they finish.
     */
    var dialogIdentify: CommonDialog? = null
    /**
     * Set only by showDialogIdentify; a direct startIdentify call reports to whatever listener was
     * set before, or to none.
     */
    var identifyListener: IdentifyListener? = null

    var strFrom: String? = null

    /**
     * identifyLoading fires when startIdentify begins and identifySuccess fires after the SDK
     * reports success. identifyFailed fires on SDK init failure, on a failed or empty token
     * response, on a failed check once its upload ends, or when the first dialog is cancelled or
     * closed.
     */
    interface IdentifyListener{
        fun identifyLoading()

        fun identifyFailed()

        fun identifySuccess()

    }

    companion object {
        /**
         * Request code passed to startActivityForResult; the calling activity's onActivityResult
         * must match it to see the outcome.
         */
        const val INTENT_FOR_IDENTIFY = 20211122
    }

    fun newInStance(context: Activity){
        val intent = Intent(context,IdentityVerificationActivity::class.java)
        context.startActivityForResult(intent, INTENT_FOR_IDENTIFY)
    }

    /**
     * Both dialogs call this when isIdentifyName is false, so the user fills in the identity form
     * before any face check.
     */
    fun newInStanceResult(context: Activity){
        val intent = Intent(context,IdentityVerificationActivity::class.java)
        context.startActivityForResult(intent, INTENT_FOR_IDENTIFY)
    }

    /**
     * Reacts only to ON_DESTROY; any exception from disposal is logged rather than thrown out of
     * the lifecycle callback.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY){
            try {
                disposableHelper.dispose()
            } catch (e: java.lang.Exception) {
                L.e(e)
            }
        }
    }

    /**
     * 显示实人认证弹窗，点击回调监听
     */
    fun showDialogIdentify(context: Activity,listener: IdentifyListener) {
        // Stored in the field because the later SDK and network callbacks read identifyListener,
        // so they report to this caller.
        this.identifyListener = listener
        val build = CommonDialog.newBuilder(context)
            .contentGravity(Gravity.LEFT)
            .content("你使用的设备或网络环境存在安全风险，请完成实人认证后继续登录使用")
            .setEnableClose(false, object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {
                    dialog?.cancel()
                    identifyListener?.identifyFailed()
                }
            })
            .positive("进行认证", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                    MotorLogManager.track("A_50427003429")
                    // Categories 0, 1 and 4 go straight to the SDK with the default certifyType
                    // and sourceType. Any other category, such as 2 after a failure, opens the
                    // identity form instead.
                    if (isIdentifyName()){
                        startIdentify(context)
                    }else{
                        newInStanceResult(context)
                    }
                    dialog?.cancel()
                }
            })
            .negative("取消",object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {
                    // Only from WechatCodeVerifyActivity does cancelling also close the screen
                    // before failure is reported.
                    if (context is WechatCodeVerifyActivity){
                        context.finish()
                    }
                    dialog?.cancel()
                    identifyListener?.identifyFailed()
                }
            }).build()

        dialogIdentify = build
        build?.showDialog()
    }


    /**
     * 开始实人认证
     */
    @SuppressLint("CheckResult")
    fun startIdentify(activity: Activity, @CertifyTypeState.CertifyType certifyType: String?="ID_PRO", sourceType: String="0") {
        // This loading view is dismissed when checkVerify fails or when the token request completes.
        LoadingUtil.showLoadingView(activity,"正在加载实人认证插件...",false)
        this.identifyListener?.identifyLoading()
        val instance = MainApplication.getInstance()
        // The environment check runs on the application context; the activity is kept for the
        // loading view and the SDK screen.
        AliVerify.checkVerify(instance, object :CheckAliVerifyCallback{
            override fun onSuccess(metaInfo: String?) {
                // The metaInfo from the device check goes to the backend, which returns the
                // certifyId that startVerify needs.
                aliFaceAuth(activity,metaInfo, certifyType, sourceType)
            }

            override fun onFailure(msg: String?) {
                LoadingUtil.dismissLoadingDialog(activity)
                CenterToast.showToast("实人认证初始化失败: ${msg}")
                identifyListener?.identifyFailed()
            }
        })
    }



    /**
     * 认证失败
     */
    fun showDialog(context: Activity) {
        // Retry dialog shown after an SDK failure. Unlike showDialogIdentify it keeps the current
        // listener, and its retry calls startIdentify with the default ID_PRO and sourceType 0.
        MotorLogManager.track("P_50684")
        val build = CommonDialog.newBuilder(context)
            .contentGravity(Gravity.LEFT)
            .content("实人认证失败，请重新认证")
            .setEnableClose(true, object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {
                    dialog?.cancel()
                }
            })
            .positive("重新认证", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                    MotorLogManager.track("A_50684003897")
                    if (isIdentifyName()){
                        startIdentify(context)
                    }else{
                        newInStanceResult(context)
                    }
                    dialog?.cancel()
                }
            })
            .negative("取消",object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {
                    MotorLogManager.track("A_50684003896")
                   dialog?.cancel()
                }
            }).build()

        dialogIdentify = build
        build?.showDialog()
    }


    /**
     * Reads the shared user info at call time, so aliFaceAuth's writes change the next answer.
     * After a failure sets nameCategory to 2, this returns false and a retry goes through the
     * identity form.
     */
    fun isIdentifyName(): Boolean{
        val userInfo = IUserInfoHolder.userInfo
        return userInfo.nameCategory == "0" ||
                userInfo.nameCategory == "1" ||
                userInfo.nameCategory == "4"
    }

    private fun aliFaceAuth(activity: Activity, metaInfo: String?, @CertifyTypeState.CertifyType certifyType: String? , sourceType: String ) {
        // Keys are sent in insertion order; a null metaInfo or certifyType becomes the text null
        // through toString.
        val args = LinkedHashMap<String, String>()
        args["uid"] = IUserInfoHolder.userInfo.uid.toString()
        args["metaInfo"] = metaInfo.toString()
        args["certifyType"] = certifyType.toString()
        args["sourceType"] = sourceType
        disposable = OtherApi.Factory.getApi()
            .getAliMotoToken(args)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<AliMoneyToken?>() {
                override fun onSuccess(token: AliMoneyToken?) {
                    super.onSuccess(token)
                    LoadingUtil.dismissLoadingDialog(activity)
                    // A missing certifyId counts as failure: nameCategory becomes 2,
                    // UserInfoRefreshEvent is posted, and the SDK is never started.
                    if (token == null || TextUtils.isEmpty(token.certifyId)) {
                        dialogIdentify?.cancel()
                        IUserInfoHolder.userInfo.nameCategory = "2"
                        EventBus.getDefault().post(UserInfoRefreshEvent())
                        CenterToast.showToast("实人认证获取参数为空！")
                        identifyListener?.identifyFailed()
                    }else{
                        MotorLogManager.track("S_00000000000188",Pair.create("tag",getRealPersonSourceString("0")))
                        val certifyId = token.certifyId
                        // certifyId is non-null here because the isEmpty check above rejected
                        // null.
                        AliVerify.startVerify(activity, certifyId!!, object :
                            StartAliVerifyCallback {
                            @SuppressLint("CheckResult")
                            override fun onSuccess() {
                                CenterToast.showToast("认证成功!")
                                val userInfo = IUserInfoHolder.userInfo

                                // No callback is passed, so the listener call and the nameCategory
                                // 1 update happen at once without waiting for the upload.
                                uploadIdentifyResult2(token.certifyId.toString(),"1",userInfo.uid.toString())

                                dialogIdentify?.cancel()
                                identifyListener?.identifySuccess()

                                userInfo.nameCategory = "1"
                                EventBus.getDefault().post(UserInfoRefreshEvent())
                            }

                            @SuppressLint("CheckResult")
                            override fun onFailure(error: kotlin.Pair<Int, String>?, code: String?, message: String?) {
                                // The retry dialog appears only in the activity types listed in
                                // isShowDialog; elsewhere only the listener learns of the failure.
                                if (isShowDialog(activity)){
                                    showDialog(activity)
                                }

                                // Marking the user as failed and notifying the listener wait until
                                // the upload ends, whether it succeeds or fails.
                                uploadIdentifyResult2(token.certifyId.toString(),"2",IUserInfoHolder.userInfo.uid.toString()){
                                    IUserInfoHolder.userInfo.nameCategory = "2"
                                    EventBus.getDefault().post(UserInfoRefreshEvent())

                                    identifyListener?.identifyFailed()
                                }
                            }

                        })
                    }
                }

                // A failed token request resets nameCategory to 2, just like an empty response,
                // and also closes the stored dialog.
                override fun onFailure(e: RetrofitException) {
                    super.onFailure(e)
                    LoadingUtil.dismissLoadingDialog(activity)
                    IUserInfoHolder.userInfo.nameCategory = "2"
                    EventBus.getDefault().post(UserInfoRefreshEvent())
                    CenterToast.showToast("实人认证获取参数失败！")
                    identifyListener?.identifyFailed()
                    dialogIdentify?.cancel()
                }
            })
        // Registering here lets ON_DESTROY cancel a token request still in flight.
        disposableHelper.addDisposable(disposable!!)
    }

    /**
     * Screens allowed to show the retry dialog after a failed check; any other activity gets
     * false.
     */
    fun isShowDialog(context: Activity): Boolean{
        return when (context) {
            is ChatDetailActivity,is UsedMotorDetailActivity2,is MessageSystemDetailActivity,is UsedMotorIndexActivity,
            is MineUsedMotorNewActivity,is PublishRecordsActivity,is PhoneFastLoginActivity -> true
            else -> false
        }
    }

    /**
     * 将认证结果上报到业务服务器，无论上报成败都会执行回调
     * @param certifyId String?
     * @param certifyStatus String? 未参与上报
     */
    @SuppressLint("CheckResult")
    private fun uploadIdentifyResult2(certifyId: String?, certifyStatus: String?,memId: String,callback: (() -> Unit)? = null) {
            disposable1 = OtherApi.Factory.getApi().uploadIdentifyResult(certifyId.toString(),memId,"1")
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                override fun onSuccess(result: String?) {
                    super.onSuccess(result)
                    callback?.invoke()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    callback?.invoke()
                }
            })
        // Added to the same helper, so ON_DESTROY also disposes an unfinished upload, and its
        // callback then does not run.
        disposableHelper.addDisposable(disposable1!!)
    }
}
