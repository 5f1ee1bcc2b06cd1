/*
 * Drives a two-step bank card binding screen in which step 1 collects name and ID card, and step 2
 * verifies a phone number and code for the card returned through applyToStep2. The step field
 * picks which lazily built state getCurrentState returns and merges into the content stub; both
 * states share one view model, so step 1 input is still there in step 2. finish is overridden so
 * leaving step 2 returns to step 1, while onBindSuccess closes the screen outright. Each step
 * switch also swaps currentPage between two tracked pages and calls autoHandle, and onResume
 * repeats that call. Touches hide the soft keyboard, except over views gathered into
 * escapeHideInputs in initView.
 */
package com.ralrarix.motorfans.modules.account.bc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.CommonUtil
import com.fenrovio.base.ui.SoftInputPlugin
import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.other.dto.BankCardBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.databinding.ActivityBankCardBindBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.textColor

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(autoReport = false, ignore = true, pagerPoint = "")
class BankCardBindActivity : DataBindingActivity<ActivityBankCardBindBinding>(), BCBindContract.View {

    /**
     * Page for the visible step: step1Page from initView, step2Page from applyToStep2; onResume
     * calls autoHandle on it again.
     */
    var currentPage: PagerChainTracker.Companion.DummyPage? = null

    /**
     * Only 2 means step 2; getCurrentState and finish treat any other value as step 1.
     */
    private var step: Int = 1

    /**
     * Created on first use with this activity as its view; onDestroy forwards to it.
     */
    private val viewModel: BCBindContract.ViewModel by lazy {
        BankCardViewModel(this)
    }

    /**
     * Built on first access. A non-empty real name or ID card from the user info holder is written
     * to the view model and its input is disabled, so it cannot be edited; a null or empty value
     * leaves that input editable.
     */
    private val step1State: DefaultState by lazy {
        DefaultState(this, this, viewModel).apply {
            //自动填充实名信息
            val userInfo = IUserInfoHolder.userInfo
            userInfo.realName?.takeIf { it.isNotEmpty() }?.let {
                this@BankCardBindActivity.viewModel.setName(it)
                this@BankCardBindActivity.viewModel.step1Enabled
                enableNameInputET(false)
            }
            userInfo.idCard?.takeIf { it.isNotEmpty() }?.let {
                this@BankCardBindActivity.viewModel.setIdCard(it)
                enableIdCardInputET(false)
            }

            setState { binding ->
                binding.viewModel = this@BankCardBindActivity.viewModel
                binding.lifecycleOwner = this@BankCardBindActivity
            }
        }
    }

    /**
     * Uses the same view model as step 1, so values entered there stay available.
     */
    private val step2State: VerifyState by lazy {
        VerifyState(this, this, viewModel).apply {
            setState { binding ->
                binding.viewModel = this@BankCardBindActivity.viewModel
                binding.lifecycleOwner = this@BankCardBindActivity
            }
        }
    }

    /**
     * Kept as fields so each step switch reuses the same page object.
     */
    private val step1Page = Step1()
    private val step2Page = Step2()

    /**
     * Masked copy of the stored mobile shown in the phone field; the delete-key handler in
     * applyToStep2 detects it by its '*' characters.
     */
    var encryptionMobile = ""

    /**
     * For example, step 2 gives step2State, while step 1 or any other value gives step1State.
     */
    fun getCurrentState(): StatefulWidget<*> {
        return when (step) {
            2 -> step2State
            else -> step1State
        }
    }


    companion object {
        fun launch(context: Context) {
            context.startActivity(
                Intent(context, BankCardBindActivity::class.java)
            )
        }
    }

    /**
     * The activity's own annotation turns autoReport off, so report points are carried by these
     * per-step pages instead.
     */
    @TrackedPager(pagerPoint = "P_ERSC0438", autoReport = true)
    class Step1 : PagerChainTracker.Companion.DummyPage()

    @TrackedPager(pagerPoint = "P_ERSC0439", autoReport = true)
    class Step2 : PagerChainTracker.Companion.DummyPage()

    override fun setContentViewId(): Int {
        return R.layout.activity_bank_card_bind
    }

    override fun initListener() {

    }

    override fun initPresenter() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initView() {
        binding?.toolBar?.let { toolBar ->
            toolBar.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, this::goBack)
            toolBar.setTitle("绑定银行卡")
            toolBar.displayRight("支持银行", this::showSupportedBanksDialog)
            toolBar.rightTextView.textColor(com.zennerel.emotofine.R.color.th2)
            toolBar.rightTextView.setTextSize(15f)
        }


        binding?.contentStub?.apply {
            // At startup step is 1, so step 1 is the state merged here.
            getCurrentState().mergeInto(this)

            currentPage = step1Page
            currentPage?.autoHandle()
        }

        // Cleared before refilling so that a repeated initView does not add the same skip views
        // twice.
        escapeHideInputs.clear()

        binding?.root?.apply {
            if (this is ViewGroup) {
                SoftInputPlugin.findSkips(this, escapeHideInputs)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        // Runs before super, so the keyboard is handled before children receive the event.
        SoftInputPlugin.hideIfNecessary(ev, currentFocus, escapeHideInputs)

        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        currentPage?.autoHandle()
    }

    private fun goBack(v: View) {
        onBackPressed()
    }

    private fun showSupportedBanksDialog(v: View) {
        CommonDialog.newBuilder(this)
                .content("目前仅支持卡身标有银联标记的储蓄型银行卡。")
                .bgRightBtn(com.zennerel.emotofine.R.drawable.bg_feaf38_radius_45)
                .singlePositive()
                .positive("知道了", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                        dialog?.dismiss()
                    }
                })
                .build()
                .showDialog()
    }


    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun onBindSuccess() {
        // Calls super.finish to skip the override below, so a successful bind closes the screen
        // even when step is 2.
        super.finish()
    }

    override fun finish() {
        // From step 2, finishing goes back to step 1 and the screen stays open; from step 1 it
        // really closes.
        when (step) {
            2 -> {
                // Reset first so later getCurrentState calls agree with the merged step 1 state.
                step = 1
                //step 1 interaction
                binding?.toolBar?.showRight()

                binding?.contentStub?.apply {
                    step1State.mergeInto(this)
                }
                currentPage = step1Page
                currentPage?.autoHandle()

            }
            else -> {
                super.finish()
            }
        }
    }

    /**
     * 发送验证码按钮可用状态
     */
    override fun postSendEnable(enable: Boolean) {
        step2State.setState { binding ->
            binding.setSendEnable(enable)
        }
    }

    override fun applyToStep2(bean: BankCardBean) {
        // Must be set before the merge below so that getCurrentState returns step2State.
        step = 2
        //step 1 interaction
        step1State.setState { binding ->
            binding.cardInfo = bean
        }

        /**
         * step2 interaction
         */
        val userInfo = IUserInfoHolder.userInfo
        // Current and old phone both start as the stored mobile, while the field shows only the
        // masked text.
        viewModel.setPhone(userInfo.getMobile())
        viewModel.setOldPhone(userInfo.getMobile())

        encryptionMobile = CommonUtil.maskPhone(userInfo.getMobile())
        // Agreement is reset each time step 2 opens, and the checkbox below is unchecked to match.
        viewModel.setAgreeProtocal(false)

        step2State.setState { binding ->
            binding.etPhone.setText(encryptionMobile)
            binding.etCode.setText(viewModel.getCode())
            binding.cardInfo = bean
            binding.setSendEnable(true)
            binding.cbAgree.setChecked(false)
            // Delete on masked text clears the whole field so a new number is typed from scratch;
            // returning false lets the key go on to normal handling.
            binding.etPhone.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_DEL) {
                    val text = binding.etPhone.text
                    if (text != null && text.contains("*")) {
                        binding.etPhone.setText("")
                    }
                }
                false
            }
            // Limits input to 11 characters.
            CommonUtil.setEditTextLengthLimit(binding.etPhone, 11)
        }

        binding?.contentStub?.apply {
            getCurrentState().mergeInto(this)
        }
        binding?.toolBar?.hideRight()

        currentPage = step2Page
        currentPage?.autoHandle()

    }


}
