package com.ralrarix.motorfans.modules.mine.security

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.common.checkable.AbsCheckJob
import com.ralrarix.motorfans.common.checkable.AbsOnAllCheckLegalListener
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.ui.dialog.ShowDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AccountActivity3rdLoginBinding
import com.ralrarix.motorfans.event.ThirdWechatUnBindGoBindMobileEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.wxutil.WxShareAndLoginUtils
import com.sankuai.waimai.router.annotation.RouterUri

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 第三方登录绑定
 * 目前只接入了微信登录
 */
@TrackedPager(pagerPoint = "P_50429")
@RouterUri(path = ["/thirdParty"])
class ThirdLoginBindActivity : DataBindingActivity<AccountActivity3rdLoginBinding>() {
    /**
     * Created in initView and disposed in onDestroy; it collects the bind and unbind request
     * subscriptions so that leaving the screen cancels them. addDisposable silently drops a
     * disposable if this is still null.
     */
    private var disposableHelper: RxDisposableHelper? = null
    override fun bindBuryPointContext() {

    }

    /**
     * Returns the default wrapper unchanged, so this page adds no extra tracking parameters of its
     * own.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        val contextWrapper: BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

        return contextWrapper
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registration is paired with the unregister call in onDestroy, and the @Subscribe handler
        // at the end of the class only receives events while registered.
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        // The branch depends on the cached bound state at click time. The logged status records
        // which action was started, not whether it finished, because either path can still stop at
        // a check, a dialog or the oauth step.
        binding?.wechat?.setOnClickListener{
            val status = if (isWeChatBound()) {
                startUnbindWeChat()
                "解绑"
            } else {
                startWeChatOauth()
                "绑定"
            }
            MotorLogManager.track("A_50112002013",
                    Pair("tag", "微信"),
                    Pair("status", status))
        }
    }

    override fun initPresenter() {

    }

    override fun initView() {
        disposableHelper = RxDisposableHelper()
        binding?.toolBar?.let {
            // The back icon routes through onBackPressed, so it behaves like the system back key.
            it.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { this.onBackPressed() }
            it.setTitle("第三方登录绑定")
        }
    }

    override fun onDestroy() {
        // Disposing first stops delivery of any pending request callbacks, which would otherwise
        // touch dialogs and the binding after the activity is gone.
        disposableHelper?.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads IUserInfoHolder every time the screen returns to the foreground, so the hint
        // follows any change made while another screen was on top.
        refreshWeChatHint()
    }

    override fun setContentViewId(): Int = com.ralrarix.motorfans.R.layout.account_activity_3rd_login

    fun startWeChatOauth() {
        // Only onFetchCode is overridden, and the adapter's other callbacks keep their defaults.
        // The returned code is handed to bindWeChat, which runs the checks and the request.
        WxShareAndLoginUtils.oauth(object : WxShareAndLoginUtils.WxLifecycleCallback.Adapter() {
            override fun onFetchCode(code: String) {
                bindWeChat(code)
            }
        })
    }

    fun addDisposable(disposable: Disposable?) {
        if (disposableHelper != null) {
            disposableHelper!!.addDisposable(disposable)
        }
    }

    /**
     * Gives an empty string when either the user info or its wechat field is null.
     */
    fun getWeChat() = IUserInfoHolder.userInfo?.wechat ?: ""

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ThirdLoginBindActivity::class.java))
        }
    }

    private fun startUnbindWeChat() {
        // The jobs are queued in order, login first and then the mobile check. The unbind
        // confirmation is registered as the all-checks-legal callback.
        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(attachedContext))
                .next(object : AbsCheckJob() {
                    override fun check(): Boolean {
                        // 解绑前需已绑定手机号
                        val mobile = IUserInfoHolder.userInfo?.mobile
                        // The literal string "null" counts as missing. For example, mobile "null"
                        // or "" shows the bind-mobile dialog and returns false.
                        val check = if (!TextUtils.isEmpty(mobile) && "null" != mobile) {
                            true
                        } else {
                            showBindMobileDialog()
                            false
                        }
                        return check
                    }
                })
                .onAllCheckLegal { showUnbindConfirmDialog() }
                .start()
    }

    /**
     * Bound means wechat is non-null, non-empty and not the text "null". So "" or "null" both read
     * as unbound, and a click on either starts oauth.
     */
    private fun isWeChatBound() = IUserInfoHolder.userInfo.let {
        !it.wechat.isNullOrEmpty() && it.wechat != "null"
    }

    private fun refreshWeChatHint() {
        val hint = if (isWeChatBound()) "已绑定" else "未绑定"
        binding?.let {
            it.wechatHint = hint
            // Applies the new hint immediately instead of waiting for the next frame, so the label
            // changes as soon as a request succeeds.
            it.executePendingBindings()
        }
    }

    fun showDialog(message: CharSequence?, confirm: CharSequence?, cancel: CharSequence?,
                   listener: View.OnClickListener?) {
        // Note the order: ShowDialog receives cancel before confirm.
        ShowDialog(this, message, cancel, confirm, listener).showDialog()
    }

    fun showAlertDialog(message: CharSequence?, confirm: CharSequence?) {
        // Passes confirm as the only button text with a null listener, so the button has no action
        // attached here.
        ShowDialog(this, message, confirm, null).showDialog()
    }

    /**
     * 微信三方绑定
     */
    fun bindWeChat(code: String) {
        // 闭环逻辑1:判断登录状态
        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(attachedContext))
                .next(BindWeChatCheckJob(code))
                .onAllCheckLegal(object : AbsOnAllCheckLegalListener<String>(code) {
                    // The listener was built with the oauth code, and the request sends its
                    // savedParam together with the current uid. The loading dialog opens in
                    // onStart and closes in onComplete or onFailure.
                    override fun onAllCheckLegal() {
                        val disposable = (Api.ApiManager.getApi().bindWechat(IUserInfoHolder.userInfo.uid, savedParam)
                                .compose(RxSchedulers.applyFlowableIo())
                                .subscribeWith(object : CommonRetrofitSubscriber<UserInfoEntity?>() {
                                    override fun onComplete() {
                                        super.onComplete()
                                        dismissLoadingDialog()
                                    }

                                    override fun onFailure(e: RetrofitException?) {
                                        super.onFailure(e)
                                        dismissLoadingDialog()
                                    }

                                    override fun onStart() {
                                        super.onStart()
                                        showLoadingDialog()
                                    }

                                    override fun onTokenInvalid() {
                                        super.onTokenInvalid()
                                        showToastMessage("登录已失效")
                                    }

                                    // Only wechat and wechatNickName are copied into the cached
                                    // user info. A null result changes nothing and shows no toast,
                                    // so the hint stays as it was.
                                    override fun onSuccess(t: UserInfoEntity?) {
                                        super.onSuccess(t)
                                        t?.let {
                                            IUserInfoHolder.userInfo.let {
                                                it.wechat = t.wechat
                                                it.wechatNickName = t.wechatNickName
                                            }
                                            MotorLogManager.getInstance().updateLog("S_00000000000048")
                                            CenterToast.showToast("微信绑定成功")
                                            refreshWeChatHint()
                                        }
                                    }
                                }))
                        addDisposable(disposable)
                    }
                })
                .start()
    }

    /**
     * 微信解绑
     */
    fun unbindWeChat(wechatId: String) {
        // null2Empty is applied to wechatId before the request. The loading dialog follows the
        // same onStart and onComplete/onFailure pattern as the bind request.
        val disposable = (Api.ApiManager.getApi().unbindWechat(IUserInfoHolder.userInfo.uid,
                StringUtil.null2Empty(wechatId))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                    override fun onComplete() {
                        super.onComplete()
                        dismissLoadingDialog()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        showToastMessage("登录已失效")
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        MotorLogManager.getInstance().updateLog("S_00000000000049")
                        showToastMessage("微信解绑成功")
                        // Clearing wechat to "" makes isWeChatBound false, so the refresh below
                        // shows 未绑定 and the next click starts oauth.
                        IUserInfoHolder.userInfo.wechat = ""
                        refreshWeChatHint()
                    }
                }))
        addDisposable(disposable)
    }

    /**
     * Shown only from the mobile check in startUnbindWeChat. Confirming opens the one-key mobile
     * binding screen.
     */
    private fun showBindMobileDialog() = showDialog("解绑第三方登录，需要绑定手机号码", "确认", "取消") { v ->
        onBindMobileConfirm(v)
    }

    private fun showUnbindConfirmDialog() = showDialog("确定要解除微信绑定？", "确认解绑", "取消") { v ->
        onUnbindConfirm(v)
    }

    private fun onBindMobileConfirm(v: View) {
        Utility.startOneKeyBind(context, false)
    }

    /**
     * Uses the cached wechat id from getWeChat, which is "" when the user info or its wechat field
     * is null.
     */
    private fun onUnbindConfirm(v: View) = unbindWeChat(getWeChat())

    /**
     * Delivered on the main thread. It shows an unbind confirmation directly, without running the
     * login and mobile checks that startUnbindWeChat applies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThirdWechatUnBindGoBindMobileEvent(event: ThirdWechatUnBindGoBindMobileEvent) {
        showDialog("确定要解除微信绑定？", "确认", "取消") { onUnbindConfirm(it) }
    }
}
