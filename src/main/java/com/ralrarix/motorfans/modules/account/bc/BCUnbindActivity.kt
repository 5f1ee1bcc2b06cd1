/*
 * Shows the unbind screen for the bank card passed in the launch intent, and binds that card and a
 * BCUnbindPresenter into the layout. initView gives the presenter the card, a masked copy of its
 * phone to display and the raw number as oldPhone. The presenter reports the send-button state
 * back through postSendEnable. Taps outside input fields hide the keyboard. Destroying the
 * activity stops the presenter's timer.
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
import com.ralrarix.motorfans.api.uic.bean.BankCardBean
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText
import com.ralrarix.motorfans.databinding.ActivityBankCardUnbindBinding

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_ERSC0440")
class BCUnbindActivity : DataBindingActivity<ActivityBankCardUnbindBinding>(), BCUnbindContract.View {

    /**
     * Reads the card on first access. If the extra is missing or of another type, the activity
     * finishes and an empty BankCardBean is returned, so initView still gets a non-null card.
     */
    val cardInfo: BankCardBean by lazy {
        val card = intent.getSerializableExtra(EXTRA_CARD) as? BankCardBean
        if (null == card) {
            finish()
            return@lazy BankCardBean()
        } else {
            return@lazy card
        }
    }

    val presenter: BCUnbindContract.Presenter by lazy { BCUnbindPresenter(this) }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.activity_bank_card_unbind
    }

    override fun initPresenter() {}

    override fun initView() {
        binding?.toolBar?.apply {
            displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { onBackPressed() }
            setTitle("解绑银行卡")
        }
        binding?.sendEnable = true
        binding?.cardInfo = cardInfo
        // Order matters because each setter re-checks whether the unbind step is enabled. The
        // field shows the masked number, while oldPhone keeps the real one for the requests.
        presenter.dto = cardInfo
        presenter.phone = CommonUtil.maskPhone(cardInfo.phone)
        presenter.oldPhone = cardInfo.phone
        binding?.etPhone?.let { etPhone ->
            etPhone.setOnKeyListener { v, keyCode, event -> onPhoneKey(etPhone, v, keyCode, event) }
        }
        CommonUtil.setEditTextLengthLimit(binding?.etPhone, 11)
        binding?.presenter = presenter
        binding?.lifecycleOwner = this
        binding?.executePendingBindings()

        // Rebuilds, from the whole root layout, the list of input views that dispatchTouchEvent
        // must not treat as taps outside a field.
        escapeHideInputs.clear()
        (binding?.root as? ViewGroup)?.let { SoftInputPlugin.findSkips(it, escapeHideInputs) }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initListener() {}

    /**
     * Called by the presenter's countdown. executePendingBindings applies the change at once
     * rather than on the next frame.
     */
    override fun postSendEnable(enable: Boolean) {
        binding?.sendEnable = enable
        binding?.executePendingBindings()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * Hides the keyboard if needed, then dispatches normally, so the tap still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        SoftInputPlugin.hideIfNecessary(ev, currentFocus, escapeHideInputs)
        return super.dispatchTouchEvent(ev)
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {}

    companion object {
        const val EXTRA_CARD = "EXT_SERI_CARD"

        /**
         * The card travels as a serializable extra under EXTRA_CARD, which cardInfo reads back.
         */
        fun launch(context: Context, card: BankCardBean) {
            context.startActivity(
                    Intent(context, BCUnbindActivity::class.java)
                            .putExtra(EXTRA_CARD, card)
            )
        }

        // Deleting from a masked number clears the whole field.
        private fun onPhoneKey(etPhone: ClearableEditText, view: View?, keyCode: Int, event: KeyEvent): Boolean {
            // Only a delete key-down is handled. Both branches return false, so the edit text
            // still gets the key for its own handling.
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                if (etPhone.text?.contains("*") == true) {
                    etPhone.setText("")
                    return false
                }
            }
            return false
        }
    }

}
