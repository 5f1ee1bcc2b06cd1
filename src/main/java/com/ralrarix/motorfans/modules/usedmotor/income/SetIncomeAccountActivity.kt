/*
 * Lets the user bind or rebind an Alipay payout account by entering an account, a real name and an
 * SMS code, confirming them in a dialog, and having the presenter submit them. getIntentInfo picks
 * the mode, and initView binds the views and then runs initPresenter, refreshViewState and
 * updateBtnStatus in that order. Text watchers keep the confirm button's enabled state and the
 * alipayAccount field in step with what is typed. In rebind mode the stored account is shown
 * masked, and alipayAccount keeps the real value until the user types past the mask. The presenter
 * calls back sendMsgSuccess, which starts a 60-second resend timer, and bindSuccess, which posts
 * SetIncomeAccountEvent and closes the screen; the companion launchers first check login and a
 * bound mobile number.
 */
package com.ralrarix.motorfans.modules.usedmotor.income

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.AccountBindPhoneDialog
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.income.event.SetIncomeAccountEvent
import com.ralrarix.motorfans.view.bar.BarStyle7
import com.zennerel.emotofine.R
import com.milero.log.time.TimeDataManager

import ext.regexMatchRealName

import org.greenrobot.eventbus.EventBus

/**
 * 设置收款账户
 */
class SetIncomeAccountActivity : CommonActivity(), IncomeContract.View {

    //发送验证码
    var sendMsgButton: TextView? = null

    //验证码发送手机号提示
    var msgPhoneText: TextView? = null

    //确认绑定
    var confirmButton: TextView? = null

    //支付宝账号输入框
    var phoneEdit: EditText? = null

    //验证码
    var codeEdit: EditText? = null

    //姓名
    var nameEdit: EditText? = null

    //标题
    var toolBar: BarStyle7? = null

    //绑定卡布局
    var cardLayout: LinearLayout? = null

    //未绑定卡布局
    var bindCardLayout: LinearLayout? = null

    //收款账户类型 0为绑定支付宝 2为换绑支付宝
    var accountType = TYPE_0

    //是否跳转到页面获取返回值
    var intentForResult = false

    //是否显示礼券
    var typeFrom = false

    //支付宝说明
    var bindTipText: TextView? = null

    //presenter
    var mPresenter: IncomePresenter? = null

    //弹框
    var confirmCommonDialog: CommonDialog? = null

    //支付宝账号
    var alipayAccount: String = ""

    //支付宝加密账号
    var encryptionAlipayAccount: String = ""
    override fun getIntentInfo() {
        super.getIntentInfo()
        // -100 is a sentinel for "no type extra passed". In that case the mode comes from the
        // stored user info: an empty or null alipayAccount means first-time binding (TYPE_0),
        // otherwise rebinding (TYPE_2).
        accountType = intent.getIntExtra(TYPE, -100)
        if (accountType == -100) {
            accountType = IUserInfoHolder.userInfo.alipayAccount.run {
                if (this == null || this.isEmpty()) TYPE_0 else TYPE_2
            }
        }
        intentForResult = intent.getBooleanExtra(INTENT_FOR_RESULT, false)
        typeFrom = intent.getBooleanExtra(TYPE_FROM, false)
        // The views only need refreshing if initView has already assigned them, since
        // sendMsgButton stays null until then.
        sendMsgButton?.run {
            refreshViewState()
            updateBtnStatus()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        // Each handler receives the clicked view; the handlers themselves read their state from
        // the fields, not from the view.
        sendMsgButton?.setOnClickListener { v: View -> onSendMsgClick(v) }
        confirmButton?.setOnClickListener { v: View -> onConfirmClick(v) }
        bindTipText?.setOnClickListener { v: View -> onBindAliPayExplainClick(v) }
    }

    /**
     * Besides creating the presenter, this attaches one watcher to each of the three inputs, so
     * any edit re-runs updateBtnStatus. That call both toggles the confirm button and corrects
     * alipayAccount against the masked text.
     */
    override fun initPresenter() {
        mPresenter = IncomePresenter(this)
        phoneEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateBtnStatus()
            }
        })
        nameEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateBtnStatus()
            }
        })
        codeEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateBtnStatus()
            }
        })
        // Returning false from onAccountKey lets the delete key still reach the EditText's normal
        // handling.
        phoneEdit?.setOnKeyListener{
            v, keyCode, event -> return@setOnKeyListener onAccountKey(v, keyCode, event)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        val title: BarStyle7? = findViewById(com.ralrarix.motorfans.R.id.tool_bar)
        // The back icon goes through onBackClick, so it behaves the same as the system back
        // action.
        title?.displayLeft(R.drawable.ic_back) { v: View ->
            onBackClick(v as View)
        }
    }

    override fun initView() {
        bindTipText = findViewById(com.ralrarix.motorfans.R.id.tv_bind_tip)
        msgPhoneText = findViewById(com.ralrarix.motorfans.R.id.tv_msg_phone)
        sendMsgButton = findViewById(com.ralrarix.motorfans.R.id.tv_send_msg)
        confirmButton = findViewById(com.ralrarix.motorfans.R.id.tv_confirm)
        phoneEdit = findViewById(com.ralrarix.motorfans.R.id.et_phone)
        codeEdit = findViewById(com.ralrarix.motorfans.R.id.et_code)
        nameEdit = findViewById(com.ralrarix.motorfans.R.id.et_name)
        toolBar = findViewById(com.ralrarix.motorfans.R.id.tool_bar)
        cardLayout = findViewById(com.ralrarix.motorfans.R.id.card)
        bindCardLayout = findViewById(com.ralrarix.motorfans.R.id.card_bind)
        // The same page event and "ifcoupon" value go to both MotorLogManager and TimeDataManager:
        // "1" when typeFrom is set, "2" otherwise.
        MotorLogManager.track("P_ERSC0377", Pair.create("ifcoupon", if (typeFrom) "1" else "2"))
        TimeDataManager.getInstance().setTimePointData(
            context, "P_ERSC0377", Pair.create("ifcoupon", if (typeFrom) "1" else "2")
        )
        // initPresenter must run after the findViewById calls above, because it attaches listeners
        // to the fields they assign.
        initPresenter()
        refreshViewState()
        updateBtnStatus()
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.app_set_income_info_layout
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    /**
     * 只针对改变支付宝账号
     */
    private fun onAccountKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // The masked account can't be edited character by character, so one delete press on text
        // that exactly equals the mask clears the whole field. Any other text is left to the
        // normal delete behaviour.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            //加密
            if (encryptionAlipayAccount == phoneEdit?.text.toString()) {
                phoneEdit?.setText("")
            }
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from updating sendMsgButton after the activity is gone.
        countDownTimer.cancel()
    }

    /**发送验证码计时器*/
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // The button stays unclickable for the whole countdown, so no second code can be
            // requested until onFinish.
            sendMsgButton?.isClickable = false
            // Integer division can round the last tick down, for example 900 ms gives 0 seconds.
            // In that case onFinish is called directly instead of showing "(0)".
            val seconds: Long = millisUntilFinished / 1000
            if (seconds <= 0) {
                onFinish()
            } else {
                sendMsgButton?.text = "重新获取(" + seconds + ")"
                sendMsgButton?.setTextColor(ContextCompat.getColor(context, R.color.c999999))
            }
        }

        override fun onFinish() {
            sendMsgButton?.isClickable = true
            sendMsgButton?.text = "重新获取"
            sendMsgButton?.setTextColor(ContextCompat.getColor(context, R.color.c5288F6))
        }
    }

    override fun sendMsgSuccess() {
        // Runs only after the presenter reports that the code was sent, so a failed send leaves
        // the button clickable.
        countDownTimer.start()
        codeEdit?.requestFocus()
    }

    override fun bindSuccess() {
        CenterToast.showToast("绑定成功")
        MotorLogManager.track(
            "A_XCG0386002210", Pair.create("account", phoneEdit?.text.toString()),
            Pair.create("name", nameEdit?.text.toString())
        )
        // A screen opened for a result just finishes. Otherwise IncomeActivity is opened first, so
        // the user lands on the income page.
        if (!intentForResult) {
            IncomeActivity.newInstance(this)
        }
        // The event carries accountType, so listeners can tell a first binding (0) from a
        // rebinding (2).
        EventBus.getDefault().post(SetIncomeAccountEvent().also { it.type = accountType })
        finish()
    }

    private fun refreshViewState() {
        // The underline flag is added to the existing paint flags, not replacing them. It falls
        // back to the underline flag alone when the view or its paint is null.
        bindTipText?.paint?.flags =
            bindTipText?.paint?.flags?.or(Paint.UNDERLINE_TEXT_FLAG) ?: Paint.UNDERLINE_TEXT_FLAG
        msgPhoneText?.text = String.format("验证码将发送到您%s手机号上", CommonUtil.maskPhone(IUserInfoHolder.userInfo.mobile))
        when (accountType) {
            TYPE_0 -> {
                toolBar?.setTitle("绑定支付宝")
                confirmButton?.text = "绑定支付宝账号"
                cardLayout?.visibility = View.VISIBLE
                bindCardLayout?.visibility = View.GONE
            }
            TYPE_2 -> {
                // Only the rebind branch resets the send button and the code input. This clears
                // any text left by a running countdown.
                sendMsgButton?.isClickable = true
                toolBar?.setTitle("换绑支付宝")
                confirmButton?.text = "绑定支付宝账号"
                val userInfo = IUserInfoHolder.userInfo
                //支付宝账号
                alipayAccount = if (userInfo.alipayAccount.isNullOrEmpty()) "" else userInfo.alipayAccount
                if (!userInfo.alipayUserName.isNullOrEmpty()) {
                    nameEdit?.setText(userInfo.alipayUserName)
                }
                // encryptionAlipayAccount is what the field shows. alipayAccount keeps the real
                // account for submission, and updateBtnStatus compares the field text against the
                // masked string to decide which one applies.
                encryptionAlipayAccount = CommonUtil.aliAccountEncryption(alipayAccount)
                phoneEdit?.setText(encryptionAlipayAccount)
                codeEdit?.setText("")
                sendMsgButton?.text = "获取验证码"
                cardLayout?.visibility = View.VISIBLE
                bindCardLayout?.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    private fun onSendMsgClick(v: View) {
        // Nothing happens when the user has no mobile number, because the code is sent to that
        // number.
        if (IUserInfoHolder.userInfo.mobile?.isNotEmpty() == true) {
            MotorLogManager.track("A_50428002474")
            mPresenter?.sendMsg()
        }
    }

    private fun onConfirmClick(v: View) {
        MotorLogManager.track("A_ERSC0377002150")
        // Checks are made in this order: the code must be non-empty, the account must have no
        // inner spaces after trimming, and the name must pass regexMatchRealName. Only then is the
        // dialog shown.
        if (codeEdit?.text.toString().isEmpty().not()) {
            // alipayAccount is used, not the field text, so an untouched masked field submits the
            // real stored account.
            val aliAccountTrim = alipayAccount.trim()
            if (aliAccountTrim.contains(" ")) {
                CenterToast.showToast("支付宝账号存在空格，请校验后再次绑定")
                return
            }
            val userRealName = nameEdit?.text?.toString() ?: ""
            if (regexMatchRealName(userRealName)) {
                confirmCommonDialog =
                    CommonDialog.Builder(context).title("确定收款账户信息")
                        .content("收款账号：" + phoneEdit?.text + "\n收款姓名：" + nameEdit?.text)
                        .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                            override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                                // Cancel is tracked under a different event when the screen was
                                // opened with typeFrom set.
                                if (typeFrom) {
                                    MotorLogManager.track(
                                        "A_XCG0386002211", Pair.create("tag", "取消")
                                    )
                                } else {
                                    MotorLogManager.track("A_ERSC0377002153")
                                }
                            }
                        })
                        .positive("确定", object : CommonDialog.OnPositiveClickedListener() {
                            override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                                MotorLogManager.track("A_ERSC0377002152")
                                // Submission happens only on the dialog's confirm button; the
                                // result comes back through bindSuccess.
                                mPresenter?.updateUserIncomeInfo(
                                    aliAccountTrim,
                                    nameEdit?.text.toString(),
                                    codeEdit?.text.toString()
                                )
                            }
                        }).build()
                confirmCommonDialog?.show()
                // The gravity and padding are applied after show().
                confirmCommonDialog?.setContentGravity(Gravity.LEFT)
                confirmCommonDialog?.setTitleGravity(Gravity.LEFT)
                confirmCommonDialog?.setContentPaddingLeft(8)
            } else {
                CenterToast.showToast("姓名格式错误，请重新填写")
                return
            }
        } else {
            CenterToast.showToast("请输入短信验证码")
        }
        // This is reached only on the missing-code path or after the dialog is shown. The early
        // returns skip it.
        updateBtnStatus()
    }

    fun updateBtnStatus() {
        // The button starts disabled and is enabled only when the account, name and code fields
        // are all non-empty.
        confirmButton?.isEnabled = false
        val accountLength = phoneEdit?.text.toString().length
        if (accountLength > 0) {
            if (nameEdit?.text.toString().length > 0) {
                if (codeEdit?.text.toString().length > 0) {
                    confirmButton?.isEnabled = true
                }
            }
        }
        //支付宝账号矫正
        phoneEdit?.text.toString().apply {
            // This handles typing after the masked account. Example: the mask is 11 characters and
            // the user appends "z", so the text is mask+"z" and substring(11) gives "z". The field
            // is then replaced with "z" and the cursor moved to its end.
            if (this.isNotEmpty() && encryptionAlipayAccount.isNotEmpty() &&
                this.contains(encryptionAlipayAccount) && this != encryptionAlipayAccount
            ) {
                alipayAccount = this.substring(encryptionAlipayAccount.length, this.length)
                // setText fires the watcher again. On that pass the text no longer contains the
                // mask, so the else branch sets alipayAccount to the same value.
                phoneEdit?.setText(alipayAccount)
                phoneEdit?.setSelection(alipayAccount.length)
            } else if (encryptionAlipayAccount != this) {
                alipayAccount = this
            }
        }
    }

    /**绑定支付宝提示说明*/
    private fun onBindAliPayExplainClick(v: View) {
        // The explanation page is opened through WebActivityStarter.
        WebActivityStarter.startBindAliPayExplain(this)
    }

    companion object {
        //收款账户类型 0为绑定支付宝 2为换绑支付宝
        const val TYPE = "type"

        //跳转到结果页 返回值
        const val INTENT_FOR_RESULT = "intent_for_result"

        //是否显示礼券
        const val TYPE_FROM = "type_from"

        //0为绑定支付宝
        const val TYPE_0 = 0

        //2为换绑支付宝
        const val TYPE_2 = 2
        /**
         * Request code passed to startActivityForResult by newInstanceForResult.
         */
        const val INTENT_FOR_REQUEST = 10010

        fun newInstance(context: Context?, accountType: Int?) {
            context?.let {
                // Logged-out users go to login. Logged-in users without a mobile number get the
                // bind-phone dialog, because the SMS code needs one.
                if (Utility.checkHasLogin()) {
                    if (MissingMobileFacade.isMissingMobile()) {
                        AccountBindPhoneDialog(it, true).show()
                        return
                    }
                    // With no type given, a user who already has a payout account goes to
                    // IncomeActivity. Any explicit type always opens this screen.
                    var intent = if (accountType == null) {
                        if (IUserInfoHolder.userInfo.hasBindReceiptsAccount()) {
                            Intent(context, IncomeActivity::class.java)
                        } else {
                            Intent(context, SetIncomeAccountActivity::class.java)
                        }
                    } else {
                        Intent(context, SetIncomeAccountActivity::class.java)
                    }
                    intent.putExtra(TYPE, accountType)
                    it.startActivity(intent)
                } else {
                    Utility.startLogin(context)
                }
            }

        }

        /**
         * 启动页面，若 context 是 Activity 则等待返回结果
         */
        fun newInstanceForResult(context: Context?, accountType: Int?) {
            // Works like newInstance, but also marks the launch as for-result and sets typeFrom.
            // That changes the "ifcoupon" tracking value and the cancel event.
            context?.let {
                if (Utility.checkHasLogin()) {
                    if (MissingMobileFacade.isMissingMobile()) {
                        AccountBindPhoneDialog(it, true).show()
                        return
                    }
                    val intent = if (accountType == null) {
                        if (IUserInfoHolder.userInfo.hasBindReceiptsAccount()) {
                            Intent(context, IncomeActivity::class.java)
                        } else {
                            Intent(context, SetIncomeAccountActivity::class.java)
                        }
                    } else {
                        Intent(context, SetIncomeAccountActivity::class.java)
                    }
                    intent.putExtra(TYPE, accountType)
                    intent.putExtra(INTENT_FOR_RESULT, true)
                    intent.putExtra(TYPE_FROM, true)
                    // Only an Activity can receive a result. Any other context falls back to a
                    // plain startActivity.
                    if (context is Activity) {
                        context.startActivityForResult(intent, INTENT_FOR_REQUEST)
                    } else {
                        it.startActivity(intent)
                    }
                } else {
                    Utility.startLogin(context)

                }
            }


        }
    }

}
