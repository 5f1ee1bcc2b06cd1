/*
 * Lets a user who has forgotten the youth-mode password prove that a stored phone number is theirs
 * and then leave youth mode. On first visibility the phone number is read from the data store off
 * the main thread and shown on screen. Tapping the code view requests a verification code through
 * VerifyCodeStream, and a successful request starts a countdown whose callback redraws that
 * button. The confirm tap sends the typed code with the same sceneType and phone. On success it
 * tracks an event, turns youth mode off and calls AppRestart.tryRestart, and startEnd then
 * finishes this screen.
 */
package com.ralrarix.motorfans.mine.young

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.fenrovio.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.GlobalSetting
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.KEY_YOUNG_MODE_PHONE
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.mine.restart.AppRestart
import com.ralrarix.motorfans.mine.restart.RestartEnd
import com.ralrarix.motorfans.modules.base.VerifyCodeStream
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.CountDownManagerTotal
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 密码遗忘页
 */
class YoungFindActivity : CommonActivity(), RestartEnd {

    /**
     * Guards the code view against repeat taps. It is set true before a request is made and
     * cleared only when the request fails or the countdown value passes 59.
     */
    var counting = false
    var codeView: AppCompatTextView? = null
    /**
     * Scene identifier passed to both fetchVerifyCode and verifyCode, so the request and the check
     * use the same value.
     */
    val sceneType = "11"
    var disposable: Disposable? = null
    /**
     * Stays empty until the data-store read in onFirstVisible completes, and every request or
     * verification sends whatever it holds at that moment.
     */
    var phone: String = ""

    companion object {
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, YoungFindActivity::class.java))
        }
    }

    override fun initListener() {
        findViewById<AppCompatImageView>(R.id.imageClose)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onBackPressed()
            }
        })

        codeView?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Taps do nothing while a request is pending or a countdown is running.
                if (!counting) {
                    resendCode()
                }
            }
        })

        findViewById<AppCompatTextView>(R.id.textFind)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                CusServiceManager.openOfficialChatActivity(this@YoungFindActivity)
            }
        })

        findViewById<AppCompatTextView>(R.id.textConfirm)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                submitVerifyCode()
            }
        })
    }

    /**
     * 重新发送验证码
     */
    private fun resendCode() {
        counting = true
        requestVerifyCode()
    }

    /**
     * 请求验证码
     */
    private fun requestVerifyCode() {
        showLoadingDialog()
        // The loading dialog is dismissed on both outcomes. Only success starts the countdown,
        // while failure clears counting and restores the active button.
        VerifyCodeStream.fetchVerifyCode(sceneType, this, phone, {
            dismissLoadingDialog()
            startCountdown()
        }, onFailure = {
            dismissLoadingDialog()
            counting = false
            showResendButton()
        })
    }

    private fun startCountdown() {
        timeCounter.startOnlyOne()
    }

    private fun showResendButton() {
        codeView?.apply {
            text = "重新获取"
            textColor(this, com.zennerel.emotofine.R.color.cff5924)
        }
    }

    private fun showCountdown(countdownTime: Long) {
        codeView?.apply {
            text = "重新获取($countdownTime)"
            textColor(this, com.zennerel.emotofine.R.color.c999999)
        }
    }

    /**
     * Maps the counter's value to a remaining count. At 15 the button reads 重新获取(45). Once the
     * value exceeds 59, counting is cleared and the button returns to its active colour.
     */
    private val timeCallback: (Long) -> Unit = {
        if (it > 59) {
            counting = false
            showResendButton()
        } else {
            showCountdown(60 - it)
        }
    }

    /**
     * Created on the first countdown and registered as an observer of this activity's lifecycle.
     */
    private val timeCounter by lazy {
        CountDownManagerTotal(timeCallback).also { lifecycle.addObserver(it) }
    }

    /**
     * 提交验证码
     */
    private fun submitVerifyCode() {
        // The code is read from the editPhone field. Blank or missing input becomes null and stops
        // with a toast before any network call.
        val verifyCode = findViewById<AppCompatEditText>(R.id.editPhone)?.text?.takeIf { !it.isNullOrBlank() }?.toString()
        if (verifyCode.isNullOrBlank()) {
            CenterToast.showToast("请输入正确的验证码")
            return
        }
        VerifyCodeStream.verifyCode(
                sceneType,
                this@YoungFindActivity,
                phone,
                verifyCode,
                onSuccess = {
                    exitYoungMode()
                },
                onFailure = {

                })
    }

    /**
     * 退出青少模式
     */
    private fun exitYoungMode() {
        // 日志上报
        MotorLogManager.track("S_00000000000240")
        // 关闭青少模式
        GlobalSetting.getInstance().syncYoungMode(false)
        // 重启App
        AppRestart.tryRestart(this@YoungFindActivity)
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initPresenter() {

    }

    override fun setContentViewId(): Int {
        return R.layout.mf_activity_young_find
    }


    override fun initView() {
        codeView = findViewById(R.id.textCode)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Deferred until the activity is resumed. The third argument is the default that
        // dataStoreGet receives, so that text can end up in phone and on screen.
        lifecycleScope.launchWhenResumed {
            phone = withContext(Dispatchers.IO) {
                dataStoreGet(this@YoungFindActivity, KEY_YOUNG_MODE_PHONE, "号码丢失，请联系客服")
            }
            findViewById<AppCompatTextView>(R.id.textPhone)?.text = phone
        }
    }

    override fun startContext(): Context {
        return this
    }

    /**
     * RestartEnd callback that closes this screen.
     */
    override fun startEnd() {
        finish()
    }
}
