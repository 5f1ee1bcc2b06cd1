/*
 * Screen where a user who has just signed in through WeChat links a phone number by requesting an
 * SMS code and submitting the number with that code. The token from the launch intent selects a
 * shared SignInPipe, which carries the sign-in state; the screen moves that pipe between states
 * and closes when the pipe reaches its finish state. Network work goes to the presenter, which
 * reports back through the View callbacks such as onFetchCodeSuccess and onBusinessSuccess. A
 * LoginEvent on EventBus with hasLogin set is also treated as success. Leaving the screen in any
 * way other than success goes through cancel().
 */
package com.ralrarix.motorfans.modules.account.wx

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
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
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.cars.price.AskPricePrivacySetter
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.ui.dialog.LoginTipDialog
import com.ralrarix.motorfans.common.utils.IS_BIND_PHONE_START_FINISH
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.event.LoginCancelEvent
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.SignInPipe
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.account.login.EnvelopAccountDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.view.bar.BarStyle4
import com.zennerel.emotofine.R

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.magicbox.annotations.KeepState

class WechatBindPhoneActivity : CommonActivity(), WechatBindPhoneContract.View {

    private var bar: BarStyle4? = null
    private var getCodeButton: TextView? = null
    private var phoneInput: EditText? = null
    private var codeInput: EditText? = null
    private var loginButton: TextView? = null
    private var protocolText: TextView? = null
    var dialogTip: LoginTipDialog? = null

    /**
     * Key that selects the SignInPipe instance; it stays null when the intent has no EXTRA_TOKEN
     * extra.
     */
    @KeepState
    @JvmField
    var token: String? = null

    /**
     * 这里设置
     * 1.界面是否因为微信回调而关闭
     */
    private lateinit var signInPipe: SignInPipe

    private lateinit var presenter: WechatBindPhoneContract.Presenter

    /**
     * Reads the token that initData later uses to look up the pipe; a missing extra leaves token
     * null.
     */
    override fun getIntentInfo() {
        super.getIntentInfo()
        val intent = intent
        token = intent?.getStringExtra(EXTRA_TOKEN)
    }

    /**
     * Attaches this screen to the pipe for its token, or closes at once when the pipe is already
     * finished. A null token never initializes signInPipe, so the screen shows an error toast and
     * closes instead. The verify-code aspect gets a no-op handler, and finishHandler is appended
     * so that the finish state also closes this page.
     */
    override fun initData(savedInstanceState: Bundle?) {
        token?.let {
            signInPipe = SignInPipe.getInstance(it)
            val currentState = signInPipe.currentState()
            if (currentState == signInPipe.finishState) {// 说明已经完成了logic
                closePage()
            } else {
                signInPipe.registerAspectHandler("ASPECT_WECHAT_VERIFY_CODE", object : SignInPipe.AspectHandler {

                    override fun onAspect(pipe: SignInPipe) {}
                })
                signInPipe.appendAspectHandler("ASPECT_FINISH", finishHandler)
            }
        }


        if (token == null) {
            showToastMessage("程序异常！")
            closePage()
        }
    }

    /**
     * 流程进入完成状态时关闭页面
     */
    private val finishHandler: SignInPipe.AspectHandler = object : SignInPipe.AspectHandler {

        override fun onAspect(pipe: SignInPipe) {
            closePage()
        }
    }

    /**
     * Wires the inputs, both buttons and the agreement line. The login button is enabled only when
     * the phone passes StringUtil.isMobileNO and the code has at least 4 characters. For example,
     * a valid phone with code "123" leaves the button grey and disabled, and adding a fourth digit
     * turns it orange and enables it.
     */
    override fun initListener() {
        agreeImage?.setOnClickListener { toggleAgree() }
        phoneInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (StringUtil.isMobileNO(s?.toString())) {
                    if (codeInput?.text.toString().length >= 4) {
                        loginButton?.setEnabled(true)
                        loginButton?.setBackgroundResource(R.drawable.bg_ff3c08_radius_10)
                    } else {
                        loginButton?.setEnabled(false)
                        loginButton?.setBackgroundResource(R.drawable.bg_cccccc_radius_10)
                    }
                } else {
                    loginButton?.setEnabled(false)
                    loginButton?.setBackgroundResource(R.drawable.bg_cccccc_radius_10)
                }
            }
        })
        // Repeats the same rule from the other field, so typing in either box updates the button.
        codeInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (StringUtil.isMobileNO(phoneInput?.text.toString()) && s.toString().length >= 4) {
                    loginButton?.setEnabled(true)
                    loginButton?.setBackgroundResource(R.drawable.bg_ff3c08_radius_10)
                } else {
                    loginButton?.setEnabled(false)
                    loginButton?.setBackgroundResource(R.drawable.bg_cccccc_radius_10)
                }
            }
        })
        // Validates the phone before asking the presenter for a code. The first check catches
        // blank text, and the second also covers a null Editable, because toString() of a null
        // text gives "null", which is not empty.
        getCodeButton?.setOnClickListener {
            MotorLogManager.track("A_ZCDL0150001304")
            if (phoneInput?.text.toString().isEmpty()) {
                CenterToast.showToast(R.string.account_phone)
                return@setOnClickListener
            }

            val phoneNum = phoneInput?.text?.toString()
            if (null == phoneNum || phoneNum.isEmpty()) {
                CenterToast.showToast(R.string.account_phone)
                return@setOnClickListener
            }

            if (!StringUtil.isMobileNO(phoneNum)) {
                CenterToast.showToast(R.string.erroe_phone)
                return@setOnClickListener
            }

            // Stores the number on the pipe before the request, so other pipe participants can
            // read which phone was verified.
            signInPipe.verifyPhone = phoneNum
            presenter.fetchVerifyCode(phoneNum)
        }
        // Submits the binding, but only after the phone, the code and the agreement checkbox pass
        // their checks. The phone is stored on the pipe even if the code check then fails.
        loginButton?.setOnClickListener {
            MotorLogManager.track("A_ZCDL0358003482")
            val phoneNum = phoneInput?.text?.toString() ?: ""
            if (phoneNum.isEmpty()) {
                CenterToast.showToast(R.string.account_phone)
                return@setOnClickListener
            }

            if (!StringUtil.isMobileNO(phoneNum)) {
                CenterToast.showToast(R.string.erroe_phone)
                return@setOnClickListener
            }
            signInPipe.verifyPhone = phoneNum

            if (codeInput?.text.toString().length == 0) {
                CenterToast.showToast(R.string.verifycode)
                return@setOnClickListener
            }

            // The checkbox state is the image tag that toggleAgree sets. When it is unchecked, a
            // dialog is shown instead of submitting. Its positive button ticks the box and
            // submits, so one tap agrees and continues.
            if (!AskPricePrivacySetter.isChecked(agreeImage?.tag)) {
                dialogTip = LoginTipDialog.newBuilder(context)
                        .contentGravity(Gravity.LEFT)
                        .title("用户协议及隐私保护")
                        .content(string)
                        .setEnableClose(true, object : LoginTipDialog.OnNegativeClickedListener() {
                            override fun onNegativeClicked(dialog: LoginTipDialog?, v: View?) {
                                dialog?.dismiss()
                            }
                        })
                        .negative("取消", object : LoginTipDialog.OnNegativeClickedListener() {
                            override fun onNegativeClicked(dialog: LoginTipDialog?, v: View?) {
                            }
                        })
                        .positive("同意并继续", object : LoginTipDialog.OnPositiveClickedListener() {
                            override fun onPositiveClicked(dialog: LoginTipDialog?, v: View?) {
                                // Because toggleAgree flips the state, this ticks the box only
                                // because the dialog is shown just when it is unticked.
                                toggleAgree()
                                val phoneNumber = phoneInput?.text.toString().trim()
                                presenter.bindPhone2Wechat(phoneNumber, codeInput?.text.toString().trim())
                            }
                        })
                        .build()
                dialogTip?.showDialog()
                return@setOnClickListener

            }

            val phoneNumber = phoneInput?.text.toString().trim()
            presenter.bindPhone2Wechat(phoneNumber, codeInput?.text.toString().trim())
        }
        // Builds the agreement line from clickable pieces. The lead text toggles the checkbox, and
        // the two bracketed titles open the user agreement and the privacy policy in a web page.
        val ssb = SpannableStringBuilder()
        val agreeTitle = SpannableString("我已阅读并同意")
        agreeTitle.setSpan(object : ClickableSpan() {
            // Skips super, which removes the default link styling; grey text and no underline make
            // this span look like plain text.
            override fun updateDrawState(ds: TextPaint) {
                //去掉超链接的颜色和下划线
                ds.color = ContextCompat.getColor(this@WechatBindPhoneActivity, R.color.c999999)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                toggleAgree()
            }
        }, 0, agreeTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(agreeTitle)
        val clickUserAgreement = SpannableString(" 《用户协议》 ")
        clickUserAgreement.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.c3484de)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                WebActivityStarter.startUserAgreement(widget.context, "用户协议")
            }
        }, 0, clickUserAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(clickUserAgreement).append("和")
        val clickPrivacy = SpannableString(" 《隐私政策》 ")
        clickPrivacy.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.c3484de)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

            override fun onClick(widget: View) {
                WebActivityStarter.startUserPrivacy(widget.context, "隐私政策")
            }
        }, 0, clickPrivacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(clickPrivacy)
        protocolText?.text = ssb
        // ClickableSpan receives taps only when the TextView uses a link movement method; the
        // transparent highlight removes the tint that a press would otherwise show.
        protocolText?.movementMethod = LinkMovementMethod.getInstance()
        protocolText?.highlightColor = resources.getColor(com.ralrarix.mtvideo.R.color.transparent)
    }

    /**
     * Looks up the views and starts with the agreement unticked, with a null tag and the
     * not-selected icon. It creates the presenter and registers for EventBus; onDestroy undoes
     * both.
     */
    override fun initView() {
        bar = findViewById(com.ralrarix.motorfans.R.id.fast_login_bar)
        getCodeButton = findViewById(com.ralrarix.motorfans.R.id.fast_login_btn_get_code)
        agreeImage = findViewById(com.ralrarix.motorfans.R.id.image_agree)
        phoneInput = findViewById(com.ralrarix.motorfans.R.id.fast_login_et_phone)
        codeInput = findViewById(com.ralrarix.motorfans.R.id.app_activity_wechat_bind_phone_et_code)
        loginButton = findViewById(com.ralrarix.motorfans.R.id.fast_login_tv)
        protocolText = findViewById(com.ralrarix.motorfans.R.id.fast_login_protocol)
        agreeImage?.tag = null
        agreeImage?.setImageResource(R.drawable.icon_login_not_select)
        initPresenter()
        EventBus.getDefault().register(this)
        bar?.displayLeft(R.drawable.left_back_nor) { onBackPressed() }
        val title = bar?.findViewById<TextView>(R.id.bar4_tv_right)
        title?.setTextColor(title.getResources().getColor(com.ralrarix.mtvideo.R.color.white))
        bar?.hideDivider()
    }

    /**
     * Its tag holds the agreement state: "1" means ticked and null means unticked.
     */
    private var agreeImage: ImageView? = null

    /**
     * Flips the agreement between "1" and null and swaps the icon to match.
     */
    private fun toggleAgree() {
        agreeImage?.apply {
            if ("1" == this.tag) {
                this.tag = null
                this.setImageResource(R.drawable.icon_login_not_select)
            } else {
                this.tag = "1"
                this.setImageResource(R.drawable.button_gouxuan_selection2)
            }
        }

    }

    /**
     * Builds a fresh copy of the agreement text on every read, used as the dialog body. It differs
     * from the inline line only by black lead text and a full-width comma between the two links.
     */
    val string: SpannableStringBuilder
        get() {
            val ssb = SpannableStringBuilder()
            val agreeTitle = SpannableString("我已阅读并同意")
            agreeTitle.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.c000000)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }

                override fun onClick(widget: View) {
                    toggleAgree()
                }
            }, 0, agreeTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(agreeTitle)
            val clickUserAgreement = SpannableString(" 《用户协议》 ")
            clickUserAgreement.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.c3484de)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }

                override fun onClick(widget: View) {
                    WebActivityStarter.startUserAgreement(widget.context, "用户协议")
                }
            }, 0, clickUserAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(clickUserAgreement).append("，")
            val clickPrivacy = SpannableString(" 《隐私政策》 ")
            clickPrivacy.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.c3484de)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }

                override fun onClick(widget: View) {
                    WebActivityStarter.startUserPrivacy(widget.context, "隐私政策")
                }
            }, 0, clickPrivacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(clickPrivacy)
            return ssb

        }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.app_activity_wechat_bind_phone
    }

    override fun initPresenter() {
        presenter = WechatBindPhonePresenter(this)
    }

    /**
     * Called by the presenter with a message, which is shown in EnvelopAccountDialog.
     */
    override fun onEnvelopAccount(msg: String) {
        EnvelopAccountDialog.show(this, msg)
    }

    /**
     * Resend countdown of 60 seconds with 1-second ticks. Every tick keeps the code button greyed
     * and unclickable. The seconds value is the whole-second part of the remaining time, for
     * example 42 700 ms shows "(42)". A tick that rounds down to 0 runs onFinish early and
     * returns, so "(0)" is never shown.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            getCodeButton?.setClickable(false)
            getCodeButton?.setTextColor(Color.parseColor("#cccccc"))
            val time = millisUntilFinished / 1000
            if (time <= 0L) {
                onFinish()
                return
            }
            getCodeButton?.setText("重新获取(" + time + ")")
        }

        // Makes the button orange and clickable again and shows the resend label without a number.
        override fun onFinish() {
            getCodeButton?.setTextColor(Color.parseColor("#ff3c08"))
            getCodeButton?.setClickable(true)
            getCodeButton?.setText("重新获取")
        }
    }

    /**
     * After a code is sent, the pipe's WeChat verify-code state is set with direction 2 and
     * becomes current; then the resend countdown starts.
     */
    override fun onFetchCodeSuccess() {
        val verifyCodeState = signInPipe.wechatVerifyCodeState
        verifyCodeState.direction = 2
        signInPipe.setState(verifyCodeState)
        countDownTimer.start()
    }

    /**
     * 成功
     */
    override fun onBusinessSuccess() {
        // 走到这里说明第三方登陆绑定成功了！
        // 状态机状态设置
        val currentState = signInPipe.currentState()
        if (currentState != signInPipe.finishState) {// 如果当前状态不是完成就出finish事件
            signInPipe.setState(signInPipe.finishState)
        }

        signInPipe.removeAppendAspectHandler("ASPECT_FINISH", finishHandler)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        CommonUtil.hideInputMethod(this)
        super.finish()
    }

    /**
     * signInPipe may never have been set when the token was null, so it is checked first. A null
     * handler is registered for the verify-code aspect and finishHandler is removed, so the pipe
     * keeps no handlers from this destroyed screen. Cancelling the timer stops ticks that would
     * touch views after destruction.
     */
    override fun onDestroy() {
        if (::signInPipe.isInitialized) {
            signInPipe.registerAspectHandler("ASPECT_WECHAT_VERIFY_CODE", null)
            signInPipe.removeAppendAspectHandler("ASPECT_FINISH", finishHandler)
        }
        EventBus.getDefault().unregister(this)
        presenter.onDestroy()
        countDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * After the base back handling, the pipe moves back to fast login with direction 1 when it
     * came from there. Otherwise it moves to its finish state. If the base class finishes here,
     * that goes through the overridden finish() and cancel().
     */
    override fun onBackPressed() {
        super.onBackPressed()
        MotorLogManager.track("A_ZCDL0150001310")
        val fromState = signInPipe.currentState().fromState
        if (fromState == signInPipe.fastLoginState) {// 回到登陆页
            val fastLoginState = signInPipe.fastLoginState
            fastLoginState.direction = 1
            signInPipe.setState(fastLoginState)
        } else
            signInPipe.setState(signInPipe.finishState)
    }

    /**
     * Every ordinary finish is routed through cancel(). The code's own closing paths call
     * super.finish() so that they do not recurse back here.
     */
    override fun finish() {
        cancel()
    }

    /**
     * Delivered on the main thread. Only an event with hasLogin set counts as success; it hides
     * the loading dialog and follows the same path as a presenter success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        if (event.hasLogin) {
            dismissLoadingDialog()
            onBusinessSuccess()
        }
    }

    /**
     * Posts LoginCancelEvent with this screen's token. It then reads IS_BIND_PHONE_START_FINISH,
     * which defaults to false. When the flag is true, the stored user info is cleared,
     * LoginEvent(false) is posted, and the flag is reset to false so this happens only once.
     * closePage() runs right after the read is started, not inside its callback.
     */
    fun cancel() {
        EventBus.getDefault().post(LoginCancelEvent(token))
        dataStoreGet(context, IS_BIND_PHONE_START_FINISH, false) {
            if (it) {
                MotorLogManager.getInstance().updateLog(" A_501120323")
                UserInfoEntity.clearUserInfo()
                EventBus.getDefault().post(LoginEvent(false))
                dataStoreEdit(application, IS_BIND_PHONE_START_FINISH, false)
            }
        }

        closePage()
    }

    /**
     * Hides the keyboard and closes through super.finish(), which bypasses the overridden finish()
     * and so posts no cancel event.
     */
    private fun closePage() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        CommonUtil.hideInputMethod(this)
        super.finish()
    }

    companion object Launcher {
        const val EXTRA_TOKEN = "extra_token"

        /**
         * Prefers an Activity context found from the given one. Android requires
         * FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity context. CLEAR_TOP
         * removes activities stacked above an existing instance of this screen rather than
         * stacking a second one.
         */
        fun start(context: Context, token: String) {
            val c = ApplicationContext.getActivityContext(context) ?: context
            val intent = Intent(c, WechatBindPhoneActivity::class.java)
            if (c !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(EXTRA_TOKEN, token)
            MotorLogManager.track("P_ZCDL0358")
            c.startActivity(intent)
        }
    }
}
