/*
 * Screen for used-motorcycle seller settings, reached by router path and guarded by the jump and
 * login interceptors. initData has the presenter query the mobile hide status. The answer comes
 * back through notifyUserMobileHideStatusChanged and sets the switch, while user toggles go the
 * other way, through onPhoneStatusToggled to the presenter. The bank card row shows the binding
 * state read once in initView and opens the review or bind screen to match.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityUsedMotorSettingBinding
import com.ralrarix.motorfans.login.interceptor.LoginWithTargetInterceptor
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.bc.BankCardBindActivity
import com.ralrarix.motorfans.modules.account.bc.BankCardReviewActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.annotation.RouterUri
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@RouterUri(
    path = ["/used-motor-setting"],
    interceptors = [RouterJumpInterceptor::class,LoginWithTargetInterceptor::class],
    exported = true
)
@TrackedPager(pagerPoint = "P_10310")
class UsedMotorSettingActivity : DataBindingActivity<ActivityUsedMotorSettingBinding>(),
    UsedMotorSettingContract.View {

    /**
     * Created on first use, which is either the onCreate call in initData or the first switch
     * toggle.
     */
    private val presenter: UsedMotorSettingContract.Presenter by lazy {
        UsedMotorSettingPresenter(
            this
        )
    }

    /**
     * Setting isChecked here also fires the checked-change listener, so the presenter receives
     * this echo as if it were a toggle.
     */
    override fun notifyUserMobileHideStatusChanged(invisibility: Boolean) {
        getBinding()?.switchPhoneStatus?.isChecked = invisibility
    }

    override fun setContentViewId(): Int = R.layout.activity_used_motor_setting

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initPresenter() {
    }

    override fun initView() {
        binding?.run {
            ivBack.setOnClickListener {
                onBackClick(it)
            }

            viewCardBg.setOnClickListener {
                onBankCardClick(it)
            }

            if (IUserInfoHolder.userInfo.hasBindBankCard()) {
                tvUsedMotorSettingCardStatus.text = "已绑定"
            } else {
                tvUsedMotorSettingCardStatus.text = "未绑定"
            }

            switchPhoneStatus.setOnCheckedChangeListener { buttonView, isChecked ->
                onPhoneStatusToggled(this, buttonView, isChecked)
            }
        }
    }

    private fun onPhoneStatusToggled(
        viewBinding: ActivityUsedMotorSettingBinding,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        presenter.processPhoneStatusChangedAction(isChecked)
        // Locks the switch for 300 ms after each toggle to damp rapid repeats. Because this runs
        // in lifecycleScope, the re-enable is dropped if the activity is destroyed first.
        lifecycleScope.launch {
            viewBinding.switchPhoneStatus.isEnabled = false
            delay(300L)
            viewBinding.switchPhoneStatus.isEnabled = true

        }
    }

    private fun onBankCardClick(view: View) {
        MotorLogManager.track("A_ERSC0310002299")
        // Uses the same binding check as the status label: a bound card opens the review screen,
        // otherwise the bind screen opens.
        if (IUserInfoHolder.userInfo.hasBindBankCard()) {
            BankCardReviewActivity.launch(this)
        } else {
            BankCardBindActivity.launch(this)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun bindBuryPointContext() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter.onCreate()
    }

    override fun initListener() {
    }

}
