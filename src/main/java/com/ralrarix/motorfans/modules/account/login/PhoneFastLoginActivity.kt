/*
 * Runs a phone-number-and-SMS-code login screen, with WeChat login as an alternative.
 * getIntentInfo reads a sign-in token from the intent, and initData uses it to attach to the
 * shared SignInPipe for that token. The screen then pushes pipe states as the flow moves:
 * verify-code sent, WeChat login, finish, login success or logout. Code fetching and phone login
 * go through the presenter created in initView, which reports back through onFetchCodeSuccess,
 * onBusinessSuccess and onEnvelopAccount. A LoginEvent received over EventBus can also end the
 * page. Both login paths are gated by a privacy-agreement flag that a tip dialog can set.
 */
package com.ralrarix.motorfans.modules.account.login

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.StatusBarUtil
import com.ralrarix.motorfans.common.domain.Closure
import com.ralrarix.motorfans.common.threading.MainThreadImpl
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.ui.dialog.LoginTipDialog
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.event.LoginCancelEvent
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.SignInPipe
import com.ralrarix.motorfans.modules.account.wx.bean.WxAuthResBean
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.view.bar.BarStyle4
import com.ralrarix.motorfans.wxutil.WxShareAndLoginUtils
import com.zennerel.emotofine.R
import com.sankuai.waimai.router.annotation.RouterUri
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.magicbox.annotations.KeepState
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_ZCDL0150")
@RouterUri(path = ["/account/fastLogin"],
        exported = true,
        interceptors = [RouterJumpInterceptor::class]
)
/**
 * The presenter and the EventBus registration both come from initView, and onDestroy uses both, so
 * initView must have run before the activity is destroyed.
 */
class PhoneFastLoginActivity : CommonActivity(), Contract.PhoneFastLoginView {

    /**
     * A missing token leaves token null, which initData handles by closing the page. A missing
     * message becomes an empty string and a missing envelop flag becomes false.
     */
    override fun getIntentInfo() {
        super.getIntentInfo()
        token = intent?.getStringExtra(EXTRA_TOKEN)
        msg = intent?.getStringExtra(EXTRA_MSG) ?: ""
        isEnvelop = intent?.getBooleanExtra(EXTRA_ENVELOP, false) ?: false
    }

    private var getCodeButton: TextView? = null
    private var phoneInput: EditText? = null
    private var titleBar: BarStyle4? = null
    private var privacyCheckIcon: ImageView? = null
    private var privacyLayout: LinearLayout? = null
    private var loginButton: TextView? = null
    private var codeInput: EditText? = null
    private var wechatLayout: LinearLayout? = null
    private var protocolText: TextView? = null
    /**
     * Both tip dialogs are rebuilt on every gated click; these fields only hold the most recent
     * one.
     */
    var dialogTip: LoginTipDialog? = null
    var dialogTipWechat: LoginTipDialog? = null

    var isEnvelop: Boolean = false
    /**
     * Starts unchecked and changes only in togglePrivacy, which also swaps privacyCheckIcon to
     * match.
     */
    private var privacyChecked: Boolean = false
    /**
     * Stays null when no token arrived, so every signInPipe?.run block below does nothing in that
     * case.
     */
    private var signInPipe: SignInPipe? = null

    private lateinit var presenter: Contract.PhoneFastLoginPresenter
    var msg: String = ""

    /**
     * The same token keys SignInPipe.getInstance in initData and is carried by the
     * LoginCancelEvent that cancel posts.
     */
    @KeepState
    @JvmField
    var token: String? = null
    /**
     * Builds the agreement sentence shown inside the tip dialogs. The lead-in span toggles the
     * privacy flag, the two bracketed titles open the agreement and privacy web pages, and the
     * joining word between them has no span. It differs from the on-screen line built in
     * initListener only in the black lead-in colour.
     */
    fun getString(): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()

        //第一段文字
        val firstString = SpannableString("已阅读并同意")
        // Each span covers its whole segment with SPAN_EXCLUSIVE_EXCLUSIVE, so text appended after
        // it does not pick up the click handler or styling.
        firstString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.c000000)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                // Tapping the lead-in text acts the same as tapping the checkbox row, so it can
                // also uncheck an already checked box.
                togglePrivacy()
            }
        }, 0, firstString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(firstString)


        //第二段文字
        val secondString = SpannableString(" 《用户协议》 ")
        secondString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.c3484de)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                WebActivityStarter.startUserAgreement(widget.context,"用户协议")
            }
        }, 0, secondString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(secondString)
                .append("和")

        //第四段文字
        val fourString = SpannableString(" 《隐私政策》 ")
        fourString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.c3484de)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                WebActivityStarter.startUserPrivacy(widget.context,"隐私政策")
            }
        }, 0, fourString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(fourString)

        return spannableStringBuilder
    }
    /**
     * Moves the pipe to finishState unless it is already there, then detaches this page's
     * finishHandler. When the user is logged in, it also moves the pipe on to loginSuccess.
     * Finally it closes through finishPage, which skips the cancel path in the overridden
     * finish().
     */
    override fun onBusinessSuccess(hasLogin: Boolean) {
        signInPipe?.run {
            if (currentState() != finishState) {
                setState(finishState)
            }
            removeAppendAspectHandler("ASPECT_FINISH", finishHandler)
        }

        if (hasLogin) {
            signInPipe?.run {
                setState(loginSuccess)
            }
        }

        finishPage()
    }

    /**
     * With a token, looks up the shared pipe. If that pipe has already reached finishState, the
     * page closes at once. Otherwise it registers empty handlers for the login and verify-code
     * aspects and appends finishHandler, so the pipe finishing elsewhere also closes this page.
     */
    override fun initData(savedInstanceState: Bundle?) {


        token?.let { token ->
            signInPipe = SignInPipe.getInstance(token)
            signInPipe?.run {
                if (currentState() == finishState) {
                    finishPage()
                } else {
                    // These handlers have empty bodies. onDestroy registers null under the same
                    // keys to clear them.
                    registerAspectHandler("ASPECT_LOGIN", object : SignInPipe.AspectHandler {
                        override fun onAspect(pipe: SignInPipe) {
                        }
                    })
                    registerAspectHandler("ASPECT_FAST_LOGIN_VERIFY_CODE", object : SignInPipe.AspectHandler {
                        override fun onAspect(pipe: SignInPipe) {
                        }
                    })
                    appendAspectHandler("ASPECT_FINISH", finishHandler)
                }
            }

        }

        // Without a token no pipe is attached. The page shows an error toast and closes without
        // posting a cancel event.
        if (token == null) {
            showToastMessage("程序异常！")
            finishPage()
        }


    }

    /**
     * Kept as a single instance so the exact reference appended in initData can be removed in
     * onBusinessSuccess and onDestroy.
     */
    private val finishHandler = object : SignInPipe.AspectHandler {
        override fun onAspect(pipe: SignInPipe) {
            finishPage()
        }

    }

    /**
     * Clears the handlers this page put on the shared pipe and unregisters from EventBus. The
     * countdown is cancelled so its callbacks stop writing to getCodeButton once the page is gone.
     */
    override fun onDestroy() {
        signInPipe?.run {
            registerAspectHandler("ASPECT_LOGIN", null)
            registerAspectHandler("ASPECT_FAST_LOGIN_VERIFY_CODE", null)
            removeAppendAspectHandler("ASPECT_FINISH", finishHandler)
        }
        EventBus.getDefault().unregister(this)

        presenter.onDestroy()
        countDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * The title bar's close icon goes through cancel, so closing counts as a cancelled login.
     */
    private fun onCancelClick(view: View) {
        this.cancel()
    }

    override fun initListener() {

        // The whole privacy row toggles the flag, not just the check icon.
        privacyLayout?.setOnClickListener { view -> onPrivacyClick(view) }
        phoneInput?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The login button is enabled only when the phone passes StringUtil.isMobileNO and the
            // code has at least 4 characters. For example, a valid phone with code "123" stays
            // grey, and typing a fourth digit enables it.
            override fun afterTextChanged(s: Editable?) {
                if (StringUtil.isMobileNO(s?.toString())) {
                    if (codeInput?.text.toString().length >= 4) {
                        loginButton?.isEnabled = true
                        loginButton?.setBackgroundResource(R.drawable.shape_1c2430_radius_3)
                    } else{
                        loginButton?.isEnabled = false
                        loginButton?.setBackgroundResource(com.ralrarix.motorfans.R.drawable.bg_cccccc_radius_3)
                    }
                } else {
                    loginButton?.isEnabled = false
                    loginButton?.setBackgroundResource(com.ralrarix.motorfans.R.drawable.bg_cccccc_radius_3)
                }
            }

        })

        codeInput?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Applies the same rule when the code changes, so the button state is right
                // whichever field the user fills last.
                if (StringUtil.isMobileNO(phoneInput?.text.toString()) && s.toString().length >= 4) {
                    loginButton?.isEnabled = true
                    loginButton?.setBackgroundResource(R.drawable.shape_1c2430_radius_3)
                } else{
                    loginButton?.isEnabled = false
                    loginButton?.setBackgroundResource(com.ralrarix.motorfans.R.drawable.bg_cccccc_radius_3)
                }
            }

        })



        getCodeButton?.setOnClickListener { view -> onGetCodeClick(view) }

        loginButton?.setOnClickListener { view -> onLoginClick(view) }
        wechatLayout?.setOnClickListener { view -> onWeChatClick(view) }
        // Builds the protocol line under the form. It matches getString except that the lead-in is
        // grey (c999999) instead of black.
        val spannableStringBuilder = SpannableStringBuilder()

        //第一段文字
        val firstString = SpannableString("已阅读并同意")
        firstString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.c999999)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                togglePrivacy()
            }
        }, 0, firstString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(firstString)


        //第二段文字
        val secondString = SpannableString(" 《用户协议》 ")
        secondString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.c3484de)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                WebActivityStarter.startUserAgreement(widget.context,"用户协议")
            }
        }, 0, secondString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(secondString)
                .append("和")

        //第四段文字
        val fourString = SpannableString(" 《隐私政策》 ")
        fourString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.c3484de)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                WebActivityStarter.startUserPrivacy(widget.context,"隐私政策")
            }
        }, 0, fourString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(fourString)
        protocolText?.text = spannableStringBuilder
        // LinkMovementMethod is what routes taps to the ClickableSpans. The transparent highlight
        // colour hides the default tap highlight.
        protocolText?.movementMethod = LinkMovementMethod.getInstance()
        protocolText?.highlightColor = resources.getColor(com.ralrarix.mtvideo.R.color.transparent)
    }

    override fun initView() {

        getCodeButton = findViewById(com.ralrarix.motorfans.R.id.fast_login_btn_get_code)
        phoneInput = findViewById(com.ralrarix.motorfans.R.id.fast_login_et_phone)
        titleBar = findViewById(com.ralrarix.motorfans.R.id.fast_login_bar)
        privacyCheckIcon = findViewById(com.ralrarix.motorfans.R.id.vPrivacySelectCB)
        privacyLayout = findViewById(com.ralrarix.motorfans.R.id.vPrivacyLL)

        loginButton = findViewById(com.ralrarix.motorfans.R.id.fast_login_tv)
        codeInput = findViewById(com.ralrarix.motorfans.R.id.fast_login_et_code)
        wechatLayout = findViewById(com.ralrarix.motorfans.R.id.fast_login_ll_wx)
        protocolText = findViewById(com.ralrarix.motorfans.R.id.fast_login_protocol)
        // Creates the presenter before anything can call it. Registration here is paired with the
        // unregister in onDestroy.
        initPresenter()
        EventBus.getDefault().register(this)
        // The empty default means a blank or absent saved phone leaves the field alone. A
        // prefilled value fires the phone TextWatcher once initListener has attached it.
        val mobile: String = SharePrefrenceUtil.getInstance().read("key_last_login_phone", "")
        if (mobile.trim() != "") {
            phoneInput?.setText(mobile)
        }

        // Tints the title bar's right-hand text view black, then shows it bold and hides the
        // divider under the bar.
        titleBar?.displayLeft(R.drawable.icon_close_nor) { view1: View -> this.onCancelClick(view1) }
        titleBar?.findViewById<TextView>(R.id.bar4_tv_right)?.run {
            setTextColor(resources.getColor(R.color.c000000))
        }
        titleBar?.displayRightBold()
        titleBar?.hideDivider()


        //信封
        if (isEnvelop && (msg.isNotEmpty())) {
            EnvelopAccountDialog.show(this, msg)
        }
    }

    /**
     * Tracks the tap, then checks the phone for emptiness and then for format, showing a toast and
     * returning on either failure. A valid number is stored on the pipe before the presenter
     * requests the code.
     */
    private fun onGetCodeClick(view: View) {
        MotorLogManager.track("A_ZCDL0150001294")
        if(phoneInput?.text.toString().isEmpty()){
            CenterToast.showToast(R.string.account_phone)
            return
        }
        val mobile = phoneInput?.text?.toString()?:""
        if (mobile.isEmpty()) {
            CenterToast.showToast(R.string.account_phone)
            return
        } else if (!StringUtil.isMobileNO(mobile)) {
            CenterToast.showToast(R.string.erroe_phone)
            return
        }
        signInPipe?.verifyPhone = mobile
        presenter.fetchVerifyCode(mobile)

    }

    /**
     * The phone number is stored on the pipe only when it is non-empty and passes the format
     * check.
     */
    private fun onLoginClick(view: View) {

        val mobile = phoneInput?.text?.toString()?:""
        if (mobile.isEmpty()) {
            CenterToast.showToast(R.string.account_phone)
        } else if (!StringUtil.isMobileNO(mobile)) {
            CenterToast.showToast(R.string.erroe_phone)
            return
        } else {
            signInPipe?.verifyPhone = mobile
        }

        // An empty code field stops here with a prompt, before the privacy check.
        if (codeInput?.text.toString().isEmpty()) {
            CenterToast.showToast(R.string.verifycode)
            return
        }
        // If the box is unchecked, shows a dialog instead of logging in. Close dismisses it, the
        // negative handler has an empty body, and the positive button flips the flag before
        // calling the same login as the unchecked-free path.
        if (!privacyChecked) {
            dialogTip = LoginTipDialog
                    .newBuilder(context)
                    .contentGravity(Gravity.LEFT)
                    .title("用户协议及隐私保护")
                    .content(getString())
                    .setEnableClose(true, object : LoginTipDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: LoginTipDialog?, view: View?) {
                            dialog?.dismiss()
                        }
                    })
                    .negative("取消", object : LoginTipDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: LoginTipDialog?, view: View?) {

                        }
                    })
                    .positive("同意并登录", object : LoginTipDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: LoginTipDialog?, view: View?) {
                            // Starting from unchecked, this flip marks the agreement and updates
                            // the icon. If the lead-in span inside the dialog was already tapped,
                            // it flips the flag back.
                            togglePrivacy()
                            presenter.loginViaPhoneAndCode(phoneInput?.text.toString().trim(), codeInput?.text.toString().trim())
                        }

                    })
                    .build()
            dialogTip?.showDialog()
            return
        }

        presenter.loginViaPhoneAndCode(phoneInput?.text.toString().trim(), codeInput?.text.toString().trim())
    }

    private fun onWeChatClick(view: View) {
        MotorLogManager.track("A_ZCDL0150001295", Pair.create("tag", "微信"))
        // Uses the same privacy gate as phone login, but agreeing here starts WeChat without
        // changing privacyChecked.
        if (!privacyChecked) {
            dialogTipWechat = LoginTipDialog
                    .newBuilder(context)
                    .contentGravity(Gravity.LEFT)
                    .title("用户协议及隐私保护")
                    .content(getString())
                    .setEnableClose(true, object : LoginTipDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: LoginTipDialog?, view: View?) {
                            dialog?.dismiss()
                        }
                    })
                    .negative("取消", object : LoginTipDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: LoginTipDialog?, view: View?) {

                        }
                    })
                    .positive("同意并登录", object : LoginTipDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: LoginTipDialog?, view: View?) {
                            runWeChat()
                        }

                    })
                    .build()
            dialogTipWechat?.showDialog()
            return
        }
        runWeChat()
    }

    /**
     * The "launching WeChat" loading dialog appears only when WxShareAndLoginUtils.oauth returns
     * true. When WeChat hands back a code, that loading is swapped for a "logging in" one and the
     * code is exchanged through loginViaWechatCode. Error results reach onWeChatResult through the
     * Closure.
     */
    fun runWeChat() {
        if (WxShareAndLoginUtils.oauth(object : WxShareAndLoginUtils.WxLifecycleCallback.Adapter() {

                    override fun onFetchCode(code: String) {
                        dismissLoadingDialog()
                        showLoadingDialog("登录中...")
                        WxShareAndLoginUtils.getInstance().loginViaWechatCode(code, object : WxShareAndLoginUtils.ThirdPartyLoginSubscriber(Closure {
                            onWeChatResult(it)

                        }) {

                            // For a new WeChat account, registers an empty handler for the WeChat
                            // aspect and forwards the pipe to wechatLoginState.
                            override fun onNewWechat(newWechat: Boolean) {
                                signInPipe?.run {
                                    registerAspectHandler("ASPECT_WECHAT_LOGIN", object : SignInPipe.AspectHandler {
                                        override fun onAspect(pipe: SignInPipe) {
                                        }
                                    })
                                    forward(wechatLoginState)
                                }
                            }

                            override fun onSuccess(data: WxAuthResBean) {
                                super.onSuccess(data)
                                // Only a result that reports both a login and a phone goes on to
                                // the presenter. Any other result just drops the loading dialog.
                                if (!data.hasLogin() || !data.hasPhone()) {
                                    dismissLoadingDialog()
                                    return
                                }
                                presenter.weChatSuccess(data)
                            }
                        })
                    }

                    override fun onLaunchFailOrCancel() {
                        super.onLaunchFailOrCancel()
                        // Posted 200 ms later on the main thread, and it dismisses the loading
                        // dialog only if it is still showing.
                        MainThreadImpl.getInstance().postDelayed({ this@PhoneFastLoginActivity.dismissLoadingIfShowing() }, 200L)
                    }
                })) {
            showLoadingDialog("启动微信")
        }
    }

    /**
     * Re-enables the WeChat row. When the first element is a RetrofitException with code 108, the
     * exception's message is shown as a toast. The loading dialog is dismissed on every path.
     */
    private fun onWeChatResult(os: Array<Any?>?) {
        wechatLayout?.isClickable = true

        if (os != null && (os.isNotEmpty())) {
            if (os[0] is RetrofitException) {
                val e = os[0] as RetrofitException
                if (e.code == 108) {
                    CenterToast.showToast(e.msg)
                    dismissLoadingDialog()
                    return
                }
            }
        }
        dismissLoadingDialog()
    }

    private fun dismissLoadingIfShowing() {
        if (isDialogShowing) {
            dismissLoadingDialog()
        }
    }

    /**
     * Forces the soft keyboard hidden and calls super.finish() directly. This skips the overridden
     * finish(), which would otherwise route into cancel and loop back here.
     */
    private fun finishPage() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        CommonUtil.hideInputMethod(this@PhoneFastLoginActivity)
        super.finish()
    }

    private fun onPrivacyClick(view: View) {
        togglePrivacy()
    }

    /**
     * The icon is picked from the value before the flip. Going from unchecked shows the selected
     * icon, and going from checked shows the unselected one.
     */
    private fun togglePrivacy() {
        if (privacyChecked) {
            privacyCheckIcon?.setImageResource(com.ralrarix.motorfans.R.drawable.icon_one_key_login)
        } else {
            privacyCheckIcon?.setImageResource(com.ralrarix.motorfans.R.drawable.button_gouxuan_select_privacy)
        }
        privacyChecked = !privacyChecked
    }

    /**
     * Any plain finish() call becomes a cancellation: the pipe moves to logout and a
     * LoginCancelEvent is posted. Paths that mean success must close through finishPage instead.
     */
    override fun finish() {
        cancel()
    }

    /**
     * Sets direction to 2 on the pipe's shared fastLoginVerifyCodeState object before making it
     * current. The get-code button is then locked and the 60-second countdown started.
     */
    override fun onFetchCodeSuccess() {
        signInPipe?.run {
            fastLoginVerifyCodeState
                    .apply {
                        direction = 2
                    }
                    .let { targetState ->
                        setState(targetState)
                    }
        }

        getCodeButton?.isClickable = false
        countDownTimer.start()
    }

    /**
     * Runs for 60 seconds with 1-second ticks. While it runs, the get-code button is grey,
     * unclickable and shows the seconds left. It is started in onFetchCodeSuccess and cancelled in
     * onDestroy.
     */
    private var countDownTimer: CountDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {

            getCodeButton?.isClickable = false
            getCodeButton?.setTextColor(Color.parseColor("#cccccc"))
            // Integer division truncates the remaining time, so 59,950 ms shows 59 and 1,400 ms
            // shows 1.
            val c = millisUntilFinished / 1000

            // Under one second left gives 0, so the label is reset early through onFinish. The
            // timer's own onFinish then sets the same values again.
            if (c <= 0) {
                onFinish()
                return
            }
            getCodeButton?.text = "重新获取($c)"
        }

        // Restores the dark colour, makes the button clickable again and shows the retry label
        // without a number.
        override fun onFinish() {
            getCodeButton?.setTextColor(Color.parseColor("#1C2430"))
            getCodeButton?.isClickable = true
            getCodeButton?.text = "重新获取"
        }
    }

    override fun initPresenter() {
        presenter = PhoneFastLoginPresenterImpl(this)

    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.app_activity_phone_fast_login
    }

    /**
     * Uses the primary colour for the bar with dark status icons.
     */
    override fun setStatusBarColor() {
        StatusBarUtil.setActionBarColorWithBlackIcon(this,R.color.colorPrimary)
    }


    /**
     * 登录成功事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // Only logged-in events act. Loading is dismissed either way, but the page closes as a
        // success only when the current user is not flagged isInDanger; otherwise it stays open.
        if (event.hasLogin) {
            dismissLoadingDialog()
            if (!IUserInfoHolder.userInfo.isInDanger) {
                onBusinessSuccess(true)
            }
        }
    }

    /**
     * Called by the presenter. It shows the same dialog initView shows for the intent's envelop
     * message.
     */
    override fun onEnvelopAccount(msg: String) {
        EnvelopAccountDialog.show(this, msg)
    }

    /**
     * Moves the pipe to loginOutState and posts LoginCancelEvent with the token, which may be
     * null. It then tracks the cancel and closes the page through finishPage.
     */
    fun cancel() {
        signInPipe?.run {
            setState(loginOutState)
        }
        EventBus.getDefault().post(LoginCancelEvent(token))
        MotorLogManager.track("A_ZCDL0150001292")
        finishPage()
    }

    /**
     * Extra keys that getIntentInfo reads; callers must use these names for the token, message and
     * envelop flag to arrive.
     */
    companion object Launcher {
        const val EXTRA_TOKEN = "extra_token"
        const val EXTRA_MSG = "extra_msg"
        const val EXTRA_ENVELOP = "extra_isenvelop"
    }
}
