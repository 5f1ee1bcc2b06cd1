/*
 * Shows the signed-in user's bound Alipay payout account and lets them request an SMS code or
 * switch to SetIncomeAccountActivity to change the binding. The companion's newInstance gates
 * entry on login and a bound phone. initView wires the screen, creates the presenter and fills the
 * account card. The displayed data is read from IUserInfoHolder.userInfo, which IncomePresenter
 * overwrites after a successful bind. A SetIncomeAccountEvent on the EventBus makes the card
 * re-read it.
 */
package com.ralrarix.motorfans.modules.usedmotor.income

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppSetIncomeInfoLayoutBinding
import com.ralrarix.motorfans.modules.account.AccountBindPhoneDialog
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.income.event.SetIncomeAccountEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

class IncomeActivity : DataBindingActivity<AppSetIncomeInfoLayoutBinding>(), IncomeContract.View {

    companion object {

        /**
         * Opens the screen only for a logged-in user who has a mobile on file; otherwise it opens
         * login or the phone-binding dialog and returns. A null context does nothing.
         */
        fun newInstance(context: Context?) {
            context?.apply {
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(this)
                    return
                }
                if (MissingMobileFacade.isMissingMobile()) {
                    AccountBindPhoneDialog(this, true).show()
                    return
                }

                val intent = Intent(this, IncomeActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Stays null until initPresenter runs from initView, so the safe calls on it in listeners do
     * nothing before then.
     */
    var mPresenter: IncomePresenter? = null
    /**
     * Looked up by id in initView rather than through the binding, so it is null until initView
     * runs.
     */
    private var bindTipText: TextView? = null

    override fun initData(bundle: Bundle?) {

    }

    override fun initListener() {
        binding?.tvSendMsg?.setOnClickListener {
            // The presenter encrypts this stored mobile, so a missing or empty number skips the
            // request entirely.
            val phone: String? = IUserInfoHolder.userInfo.mobile
            if (phone.isNullOrEmpty()) {
                return@setOnClickListener
            }
            mPresenter?.sendMsg()
        }

        binding?.btnChangeBind?.setOnClickListener {
            MotorLogManager.track("A_ERSC0377002151")
            // Passes 2 as the second argument as given; this screen refreshes through
            // SetIncomeAccountEvent rather than an activity result.
            SetIncomeAccountActivity.newInstance(
                    context
                    , 2)
        }
    }


    override fun initPresenter() {
        mPresenter = IncomePresenter(this)

        // Each of the three input fields calls updateBtnStatus after every edit.
        binding?.etPhone?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateBtnStatus()
            }
        })

        binding?.etName?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateBtnStatus()
            }
        })

        binding?.etCode?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }


            override fun afterTextChanged(s: Editable?) {
                updateBtnStatus()
            }
        })
    }

    override fun setContentViewId(): Int {
        return R.layout.app_set_income_info_layout
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {

        return BuryPointContextWrapper.createDefault()
    }

    override fun initView() {
        bindTipText = findViewById(R.id.tv_bind_tip)

        // Registers here and unregisters in onDestroy, so events are received only while the
        // activity exists.
        EventBus.getDefault().register(this)
        // The presenter is created before the account card is filled and the button state is set,
        // so later calls can reach it.
        initPresenter()
        showBoundAccount()
        updateBtnStatus()
    }

    fun updateBtnStatus() {

    }

    override fun initToolbar() {
        super.initToolbar()
        binding?.toolBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) {
            onBackPressed()
        }
    }

    // Shows the bound Alipay account card and hides the binding form.
    fun showBoundAccount() {
        // Switches the layout to the bound-card state: hides the confirm button, the tip and the
        // input card, and shows the change-binding button and the bound card.
        binding?.toolBar?.setTitle("绑定支付宝")
        binding?.tvConfirm?.gone()
        bindTipText?.gone()
        binding?.btnChangeBind?.visible()
        binding?.card?.visibility = View.GONE
        binding?.cardBind?.visibility = View.VISIBLE
        IUserInfoHolder.userInfo.apply {
            // The account goes through CommonUtil.aliAccountEncryption before display, while the
            // name is shown unchanged.
            this@IncomeActivity.binding?.tvPhone?.text = CommonUtil.aliAccountEncryption(this.alipayAccount)
            this@IncomeActivity.binding?.tvName?.text = this.alipayUserName
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    override fun sendMsgSuccess() {

    }

    override fun bindSuccess() {
        CenterToast.showToast("绑定成功")
    }

    override fun bindBuryPointContext() {

    }

    /**
     * Delivered on the main thread because the handler updates views; it reloads the card from the
     * current userInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setIncomeAccount(event: SetIncomeAccountEvent) {
        showBoundAccount()
    }
}
