/*
 * Screen where the user enters an SMS code to bind a phone number to a WeChat sign-in. It is
 * driven by a SignInPipe found by the token extra. getIntentInfo reads the token, and initData
 * looks up the pipe and then builds the presenter. The presenter may start the countdown at once
 * when the pipe is in its WeChat code state with direction 2. Clicks and code input go to
 * top-level functions that call the presenter. Presenter callbacks end the pipe or show dialogs,
 * while back and close return the pipe to its WeChat login state.
 */
package com.ralrarix.motorfans.modules.account.vcode

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.event.UserInfoRefreshEvent
import com.ralrarix.motorfans.modules.account.SignInPipe
import com.ralrarix.motorfans.modules.account.login.EnvelopAccountDialog
import com.ralrarix.motorfans.ui.widget.edit.VerificationCodeView
import com.ralrarix.motorfans.view.bar.BarStyle4
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.magicbox.annotations.KeepState

class WechatCodeVerifyActivity : CommonActivity(), Contract.View {
    companion object {
        /**
         * The same key is written by launch and read in getIntentInfo.
         */
        const val EXTRA_TOKEN = "extra_str_token"

        fun launch(context: Context, token: String) {
            context.startActivity(Intent(context, WechatCodeVerifyActivity::class.java).putExtra(EXTRA_TOKEN, token))
        }
    }

    /**
     * Set only in initData when a token is present, so initPresenter and onDestroy check
     * isInitialized before using it.
     */
    lateinit var signInPipe: SignInPipe
    @KeepState
    @JvmField
    var token: String? = null
    lateinit var presenter: Contract.WechatBindPresenter
    var fetchButton: TextView? = null
    var bar: BarStyle4? = null
    var phoneText: TextView? = null
    var codeInput: VerificationCodeView? = null
    var modifyButton: ImageView? = null

    override fun getIntentInfo() {
        super.getIntentInfo()
        token = intent?.getStringExtra(EXTRA_TOKEN)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If the pipe is already in finishState, the screen closes at once. Otherwise it shows the
        // pipe's phone and registers finishHandler so the pipe can close this screen.
        token?.run {
            signInPipe = SignInPipe.getInstance(this)
            if (signInPipe.currentState() == signInPipe.finishState) {
                finishActivity()
            } else {
                phoneText?.text = signInPipe.verifyPhone
                signInPipe.appendAspectHandler("ASPECT_FINISH", finishHandler)
            }
        }

        // A missing token closes the screen, but execution continues and initPresenter still runs
        // below.
        if (token === null) {
            showToastMessage("程序异常！")
            finishActivity()
        }

        initPresenter()
    }

    override fun initListener() {
        fetchButton?.setOnClickListener { onFetchClick(this, it) }
        codeInput?.setOnCodeFinishListener { onCodeEntered(this, it) }
        modifyButton?.setOnClickListener { onCloseClick(this, it) }
    }

    override fun initPresenter() {
        presenter = WechatVCodePresenterImpl(this)
        // The isInitialized check covers the missing-token path. Resetting direction to 1 means
        // this state object triggers the auto-start only once until something sets it back to 2.
        if (::signInPipe.isInitialized && signInPipe.currentState() == signInPipe.wechatVerifyCodeState) {
            if (signInPipe.currentState().direction == 2) {
                signInPipe.currentState().direction = 1
                onSendVerifyCodeSuccess()
            }
        }
    }

    override fun initView() {
        // This is unregistered in onDestroy. The empty @Subscribe method below gives EventBus a
        // subscriber method, which register requires.
        EventBus.getDefault().register(this)
        fetchButton = findViewById(R.id.code_verify_fetch)
        bar = findViewById(R.id.code_verify_bar)
        phoneText = findViewById(R.id.code_verify_tv_phone)
        codeInput = findViewById(R.id.code_verify_code)
        modifyButton = findViewById(R.id.code_verify_modify)

        bar?.displayLeft(com.ralrarix.mtvideo.R.drawable.ic_back_white, { onBackClick(this, it) })
        bar?.hideDivider()
    }

    /**
     * Kept in a field so the same instance that is added under ASPECT_FINISH can later be removed.
     */
    val finishHandler = object : SignInPipe.AspectHandler {
        override fun onAspect(pipe: SignInPipe) {
            finishActivity()
        }
    }

    /**
     * A 60-second countdown with one-second ticks; the fetch button stays unclickable until
     * onFinish restores it.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            fetchButton?.also { timerAndTextBtn ->
                timerAndTextBtn.isClickable = false
                // Integer division: 59500 ms gives 59 and shows 重新获取(59). Anything under 1000 ms
                // gives 0 and switches to onFinish early.
                millisUntilFinished
                        .div(1000)
                        .also {
                            if (it <= 0) {
                                onFinish()
                                return
                            }
                            timerAndTextBtn.text = "重新获取(" + it + ")"
                        }

            }
        }

        override fun onFinish() {
            fetchButton?.also { timerAndTextBtn ->
                timerAndTextBtn.isClickable = true
                timerAndTextBtn.text = "重新获取"
            }
        }

    }

    override fun setContentViewId(): Int {
        return R.layout.app_activity_code_verify_register
    }

    /**
     * After a successful bind, the pipe moves to finishState and finishHandler is dropped.
     * super.finish is called directly so the override below does not reset the pipe to
     * wechatLoginState.
     */
    override fun onBusinessSuccess() {
        CommonUtil.hideInputMethod(this)
        signInPipe.setState(signInPipe.finishState)
        signInPipe.removeAppendAspectHandler("ASPECT_FINISH", finishHandler)
        super.finish()
    }

    override fun onDestroy() {
        // Guarded because signInPipe stays unset when no token was passed.
        if (::signInPipe.isInitialized) signInPipe.removeAppendAspectHandler("ASPECT_FINISH", finishHandler)
        countDownTimer.cancel()
        presenter.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onEnvelopAccount(msg: String) {
        EnvelopAccountDialog.show(this, msg)
    }

    override fun onResume() {
        super.onResume()
        // Focuses the first code cell and opens the keyboard each time the screen resumes.
        CommonUtil.showInputMethod(this, codeInput?.first())
    }

    override fun onSendVerifyCodeSuccess() {
        phoneText?.isClickable = false
        countDownTimer.start()
    }

    /**
     * Closes without changing the pipe state, unlike finish below.
     */
    private fun finishActivity() {
        CommonUtil.hideInputMethod(this)
        super.finish()
    }

    /**
     * Back and close both come here and hand the pipe back to wechatLoginState with direction 1
     * before closing.
     */
    override fun finish() {
        CommonUtil.hideInputMethod(this)
        signInPipe.wechatLoginState.run {
            direction = 1
            signInPipe.setState(this)
        }
        super.finish()
    }

    override fun showAccountGuideDialog(phone: String, verifyCode: String) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoRefreshEvent(event: UserInfoRefreshEvent){

    }
}

/**
 * Checks the pipe's phone: empty shows one message and a number failing StringUtil.isMobileNO
 * shows another. Only a valid number clears the code view and asks the presenter to send a code.
 */
private fun onFetchClick(activity: WechatCodeVerifyActivity, v: View) {
    activity.signInPipe.verifyPhone
            .run {
                when {
                    length == 0 -> CenterToast.showToast(com.zennerel.emotofine.R.string.account_phone)
                    !StringUtil.isMobileNO(this) -> CenterToast.showToast(com.zennerel.emotofine.R.string.erroe_phone)
                    else -> {
                        activity.codeInput?.clear()
                        activity.presenter.fetchVerifyCode(this)
                    }
                }
            }
}

private fun onBackClick(activity: WechatCodeVerifyActivity, v: View) {
    activity.finish()
}

private fun onCloseClick(activity: WechatCodeVerifyActivity, v: View) {
    activity.finish()
}

/**
 * Runs when the code view reports a complete code. The code must be non-null because of !!, and it
 * is sent with the pipe's phone for binding.
 */
private fun onCodeEntered(activity: WechatCodeVerifyActivity, code: String?) {
    activity.signInPipe.verifyPhone
            .also {
                activity.presenter.bindPhone2Wechat(it, code!!)
            }
}
