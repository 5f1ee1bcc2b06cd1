/*
 * Runs a login screen that offers one-key phone authentication, WeChat OAuth and a fast-login
 * hand-off, each gated by a privacy-agreement flag that the user toggles. The token passed to
 * actionStart is read lazily and selects the SignInPipe in initData. Each route ends by moving
 * that pipe to a new state or registering an aspect handler on it. One-key auth and complete
 * WeChat results go to OneKeyLoginPresenter, which is built with this activity as its
 * OneKeyLoginContract.View. A main-thread EventBus subscription, registered in initView and
 * removed in onDestroy, also ends the screen when a LoginEvent reports hasLogin.
 */
package com.ralrarix.motorfans.modules.account.login.onekey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Pair
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.domain.Closure
import com.ralrarix.motorfans.common.threading.MainThreadImpl
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.dialog.LoginTipDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityLoginOneKeyBinding
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.SignInPipe
import com.ralrarix.motorfans.modules.account.login.EnvelopAccountDialog
import com.ralrarix.motorfans.modules.account.wx.bean.WxAuthResBean
import com.ralrarix.motorfans.modules.global.onekeyauth.IOneKeyAuthConfig
import com.ralrarix.motorfans.modules.global.onekeyauth.OneKeyAuthPrivacyDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.color
import com.ralrarix.motorfans.wxutil.WxShareAndLoginUtils
import com.sankuai.waimai.router.common.DefaultUriRequest

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.tracker.BuryPointContextWrapper

class OneKeyLoginActivity : DataBindingActivity<ActivityLoginOneKeyBinding>(), OneKeyLoginContract.View {
    /**
     * Starts false on every launch. The privacy row and the prefix span in the WeChat tip dialog
     * both flip it, and the login button and WeChat icon read it to choose between acting directly
     * and showing a consent dialog.
     */
    private var agreedPrivacy = false
    /**
     * Null until initData runs. Every use goes through ?.let, so pipe-dependent actions silently
     * do nothing while it is null.
     */
    private var signInPipe: SignInPipe? = null
    private var presenter: OneKeyLoginPresenter? = null

    /**
     * A missing intent or extra gives an empty string instead of null, so SignInPipe.getInstance
     * always gets a non-null token.
     */
    private val tokenLazy = lazy {
        intent?.getStringExtra(EXTRA_TOKEN) ?: ""
    }

    companion object {
        const val EXTRA_TOKEN = "extra_token"

        /**
         * Stores sipeToken under EXTRA_TOKEN, the key that tokenLazy reads back.
         */
        fun actionStart(context: Context, sipeToken: String) {
            val intent = Intent(context, OneKeyLoginActivity::class.java).apply {
                putExtra(EXTRA_TOKEN, sipeToken)
            }
            context.startActivity(intent)
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_login_one_key
    }

    override fun bindBuryPointContext() {
        // nothing
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(savedInstanceState: Bundle?) {
        MotorLogManager.track("P_ZCDL0611")
        signInPipe = SignInPipe.getInstance(getToken())
    }

    /**
     * Builds the WeChat tip-dialog body from three clickable spans and a plain connector. Each
     * span covers its whole SpannableString, from 0 to its length. updateDrawState turns off
     * underline and shadow, so the spans differ from plain text only by colour. Because
     * Context.getString always needs a resource id, the no-argument call in the dialog builder
     * resolves to this method.
     */
    fun getString(): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        return stringBuilder.append(SpannableString("已阅读并同意").also {
            it.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@OneKeyLoginActivity, com.zennerel.emotofine.R.color.c000000)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }

                override fun onClick(widget: View) {
                    // Flips the same flag as the privacy row and redraws its icon, so tapping this
                    // text in the dialog also changes the checkbox on the main screen.
                    this@OneKeyLoginActivity.agreedPrivacy = !this@OneKeyLoginActivity.agreedPrivacy
                    this@OneKeyLoginActivity.updatePrivacyIcon()
                }
            }, 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
                .append(SpannableString(" 《用户协议》 ").also {
                    it.setSpan(object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ContextCompat.getColor(this@OneKeyLoginActivity, com.zennerel.emotofine.R.color.c3484de)
                            ds.isUnderlineText = false
                            ds.clearShadowLayer()
                        }

                        override fun onClick(widget: View) {
                            // Uses the clicked widget's context, so the page opens from whatever
                            // window hosts the dialog.
                            WebActivityStarter.startUserAgreement(widget.context, "用户协议")
                        }
                    }, 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                .append("和")
                .append(SpannableString(" 《隐私政策》 ").also {
                    it.setSpan(object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ContextCompat.getColor(this@OneKeyLoginActivity, com.zennerel.emotofine.R.color.c3484de)
                            ds.isUnderlineText = false
                            ds.clearShadowLayer()
                        }

                        override fun onClick(widget: View) {
                            WebActivityStarter.startUserPrivacy(widget.context, "隐私政策")
                        }
                    }, 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
    }

    override fun initListener() {
        binding?.imageClose?.setOnClickListener { onCloseClicked(it) }
        binding?.vPrivacyLL?.setOnClickListener { onPrivacyLayoutClicked(it) }
        binding?.vLoginBtn?.setOnClickListener { onLoginButtonClicked(it) }
        // Without agreement, WeChat login does not start right away. A tip dialog shows the
        // getString() text, and its positive button calls runWeChat directly.
        binding?.imageWechat?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                MotorLogManager.track("A_ZCDL0150001295")
                if (agreedPrivacy) {
                    runWeChat()
                } else {
                    LoginTipDialog.newBuilder(context)
                            .contentGravity(Gravity.LEFT)
                            .title("用户协议及隐私保护")
                            .content(getString())
                            .setEnableClose(true, object : LoginTipDialog.OnNegativeClickedListener() {
                                override fun onNegativeClicked(dialog: LoginTipDialog?, v1: View?) {
                                    dialog?.dismiss()
                                }
                            })
                            .negative("取消", object : LoginTipDialog.OnNegativeClickedListener() {
                                override fun onNegativeClicked(dialog: LoginTipDialog?, v: View?) {

                                }
                            })
                            .positive("同意并登录", object : LoginTipDialog.OnPositiveClickedListener() {
                                override fun onPositiveClicked(dialog: LoginTipDialog?, v: View?) {
                                    runWeChat()
                                }
                            })
                            .build()?.showDialog()
                }
            }
        })
        binding?.imagePhone?.setOnClickListener{
            onFastLoginClicked(it)
        }
    }

    /**
     * Registers with EventBus before the presenter is created. If oneKeyAuthEntity is null, the
     * phone number, slogan and privacy text are left unset.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        initPresenter()
        IOneKeyAuthConfig.oneKeyAuthEntity?.let {
            L.d(TAG, "一键登录初始化信息 = $it")
            binding?.vPhoneTV?.text = it.securityPhone
            binding?.vSloganTV?.text = it.slogan
            binding?.vPrivacyTV?.apply {
                // A null privacy name or URL becomes an empty string before spanning.
                // LinkMovementMethod lets clickable spans in that text receive taps, and the
                // transparent highlight hides the tap highlight.
                text = IOneKeyAuthConfig.spanPrivacyInfo(this@OneKeyLoginActivity.context, it.privacyName
                        ?: "", it.privacyUrl ?: "")
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = color(this@OneKeyLoginActivity.resources, com.ralrarix.mtvideo.R.color.transparent)
            }
        }
    }

    /**
     * Unregisters to match the registration in initView, then releases the presenter before the
     * framework teardown in super.onDestroy.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun initPresenter() {
        presenter = OneKeyLoginPresenter(this)
    }

    /**
     * The "启动微信" loading dialog appears only when oauth returns true. Later callbacks replace or
     * dismiss it: onFetchCode swaps in the "登录中..." dialog, and onLaunchFailOrCancel clears it.
     */
    fun runWeChat() {
        val activity = this
        if (WxShareAndLoginUtils.oauth(object : WxShareAndLoginUtils.WxLifecycleCallback.Adapter() {
                    override fun onFetchCode(code: String) {
                        dismissLoadingDialog()
                        showLoadingDialog("登录中...")
                        WxShareAndLoginUtils.getInstance().loginViaWechatCode(code,
                                object : WxShareAndLoginUtils.ThirdPartyLoginSubscriber(Closure {
                                    // The error closure receives an array. Only a
                                    // RetrofitException in the first slot with code 108 shows its
                                    // message as a toast. Both branches dismiss the loading
                                    // dialog.
                                    if (it != null && it.isNotEmpty() && it[0] is RetrofitException && (it[0] as RetrofitException).code == 108) {
                                        (it[0] as RetrofitException).let { r ->
                                            CenterToast.showToast(r.msg)
                                        }
                                        dismissLoadingDialog()
                                    } else {
                                        dismissLoadingDialog()
                                    }
                                }) {
                                    // For a new WeChat account, registers WechatLoginAspectHandler
                                    // under "ASPECT_WECHAT_LOGIN", then forwards the pipe to
                                    // wechatLoginState. The empty anonymous subclass adds nothing
                                    // to the handler.
                                    override fun onNewWechat(hasPhone: Boolean) {
                                        signInPipe?.let {
                                            it.registerAspectHandler("ASPECT_WECHAT_LOGIN",
                                                    object : WechatLoginAspectHandler(activity, hasPhone) {
                                                    })
                                            it.forward(it.wechatLoginState)

                                        }
                                    }

                                    override fun onSuccess(data: WxAuthResBean) {
                                        super.onSuccess(data)
                                        data.let {
                                            // Only a result that is both logged in and has a phone
                                            // goes to the presenter. Any other result just clears
                                            // the loading dialog.
                                            if (it.hasLogin() && it.hasPhone()) {
                                                presenter?.weChatSuccess(it)
                                            } else {
                                                dismissLoadingDialog()
                                            }
                                        }
                                    }
                                })

                    }

                    override fun onLaunchFailOrCancel() {
                        super.onLaunchFailOrCancel()
                        // Waits 200 ms, then dismisses only if a dialog is still showing.
                        MainThreadImpl.getInstance().postDelayed({
                            if (isDialogShowing) {
                                dismissLoadingDialog()
                            }
                        }, 200)
                    }

                })) {
            showLoadingDialog("启动微信")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // Runs on the main thread because of ThreadMode.MAIN. Events with hasLogin false are
        // ignored.
        if (event.hasLogin) {
            dismissLoadingDialog()
            onLoginSuccess()
        }
    }

    override fun onLoginSuccess() {
        // Sets loginSuccess and finishes only when the pipe exists. With a null pipe the screen
        // stays open.
        signInPipe?.let {
            it.setState(it.loginSuccess)
            finish()
        }
    }

    override fun onSkipOneKeyLoginWhenFailed(e: RetrofitException?) {
        // A null exception is checked as code 0. When check passes, the event is tracked and a
        // single-button dialog shows the server message; its button finishes the screen. An empty
        // message finishes the screen at once.
        if(EnvelopAccountDialog.check(e?.code ?: 0)){
            MotorLogManager.track("S_00000000000202", Pair("tag","您的设备存在异常行为，已被风控系统判定为异常设备，现已永久封禁"))
            (e?.msg ?: "").let {
                if(it.isNotEmpty()){
                    CommonDialog.newBuilder(this)
                        .content(it)
                        .singlePositive()
                        .positive("确定",object : CommonDialog.OnPositiveClickedListener() {
                            override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                                finish()
                            }

                        })
                        .build()
                        .showDialog()
                }else {
                    finish()
                }
            }
        }else{
            // Otherwise the pipe, if present, goes to Utility.onSkipOneKeyLogin, and the screen
            // finishes even when the pipe is null.
            signInPipe?.let {
                Utility.onSkipOneKeyLogin(context, it)
            }
            finish()
        }
    }

    private fun startOneKeyAuth(isAgree: Boolean) {
        // With agreement, auth starts at once. Otherwise confirming OneKeyAuthPrivacyDialog starts
        // it, and agreedPrivacy stays unchanged.
        if (isAgree) {
            presenter?.oneKeyAuth()
        } else {
            OneKeyAuthPrivacyDialog(context)
                    .apply { onConfirmClickListener = { presenter?.oneKeyAuth() } }
                    .show()
        }
    }

    private fun onCloseClicked(v: View) {
        onBackPressed()
    }

    private fun onPrivacyLayoutClicked(v: View) {
        agreedPrivacy = !agreedPrivacy
        updatePrivacyIcon()
    }

    private fun updatePrivacyIcon() {
        // The icon always mirrors agreedPrivacy, so call this after every change to the flag.
        binding?.vPrivacyIV?.setImageResource(if (agreedPrivacy) {
            R.drawable.button_gouxuan_select_privacy
        } else {
            R.drawable.icon_one_key_login
        })
    }

    private fun onLoginButtonClicked(v: View) {
        // The "非弹框" tracking event fires only when agreement was already given. The dialog path is
        // not tracked here.
        if (agreedPrivacy) {
            MotorLogManager.track("A_ZCDL0150001586", Pair.create("source", "非弹框"))
        }
        startOneKeyAuth(agreedPrivacy)
    }

    private fun onFastLoginClicked(v:View){
        signInPipe?.let {
            // Order matters here. The handler is registered before setState so that it exists
            // during the fastLoginState transition. It is then replaced with null under the same
            // key before the screen finishes. The route receives the pipe's token, a false envelop
            // flag and an empty message.
            it.registerAspectHandler("ASPECT_FAST_LOGIN", object : SignInPipe.AspectHandler {
                override fun onAspect(pipe: SignInPipe) {
                    DefaultUriRequest(context, "/account/fastLogin").apply {
                        putExtra("extra_token", pipe.token)
                        putExtra("extra_isenvelop", false)
                        putExtra("extra_msg", "")
                    }.start()
                }
            })
            it.setState(it.fastLoginState)
            it.registerAspectHandler("ASPECT_FAST_LOGIN", null)
            MotorLogManager.track("A_ZCDL0611003473")
            finish()
        }
    }

    /**
     * The first call reads the intent, and later calls return the cached string.
     */
    private fun getToken() = tokenLazy.value

}

/**
 * Keeps a reference to the activity for use in the callback. A user who already has a phone only
 * sees the loading dialog dismissed. Otherwise the bind-phone route opens with skipsuccess set to
 * true.
 */
private open class WechatLoginAspectHandler(private val activity: OneKeyLoginActivity, private val hasPhone: Boolean) : SignInPipe.AspectHandler {
    override fun onAspect(pipe: SignInPipe) {
        if (hasPhone) {
            activity.dismissLoadingDialog()
        } else {
            DefaultUriRequest(activity, "/account/bindPhone").apply {
                putExtra("skipsuccess", true)
            }.start()
        }
    }
}
