/*
 * Runs account deletion as a chain of State pages shown inside binding.stub, starting with
 * informationState in initView. Each state's autoNext moves to the next page through
 * forward2State. stateChangedListener records whichever state is now shown, so nextState from
 * Contract.View always advances the current page. After a reason is chosen, the next page depends
 * on whether the account lacks a mobile number and has a password. All states share one lazily
 * created presenter, which is destroyed in onDestroy.
 */
package com.ralrarix.motorfans.modules.account.writeOff

import android.view.ViewGroup
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair

import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityAccountWriteOffBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 *Describe 注销用户的界面
 */
@TrackedPager(pagerPoint = "P_50406", autoReport = true)
class AccountWriteOffActivity : DataBindingActivity<ActivityAccountWriteOffBinding>(),
        Contract.View {
  /**
   * Stays null until initState or forward2State reports a state, and nextState does nothing while
   * it is null.
   */
  private var currentState: State? = null
  /**
   * This is passed to every initState and forward2State call, so currentState always tracks the
   * page that is shown.
   */
  private val stateChangedListener = { current: State ->
    currentState = current
  }
  internal val presenter: Contract.Presenter by lazy {
    AccountWriteOffPresenter(this)
  }

  /**
   * When the information page advances, a tracking event is sent and the stub switches to
   * reasonState.
   */
  private val informationState: State.Information by lazy {
    State.Information(this, presenter).apply {
      autoNext = {
        buryPointContext.track("A_50406002378")
        forward2State(
          this@AccountWriteOffActivity.binding?.stub as? ViewGroup,
          reasonState, stateChangedListener
        )
      }
    }
  }

  private val reasonState: State.SelectReason by lazy {
    State.SelectReason(this, presenter).apply {
      autoNext = {
        val selectedReason = this.presenter.reasons.find { it.selected }
        buryPointContext.track(
                "A_50406002380",
                Pair("tag", selectedReason?.text ?: "")
        )
        forward2State(
                this@AccountWriteOffActivity.binding?.stub as? ViewGroup,
                if (MissingMobileFacade.isMissingMobile()) {// 没有手机号的账号
                  if (IUserInfoHolder.userInfo.hasPwd()) pwdVerifyState
                  else confirmState// 既无手机号也无密码，直接确认
                } else {
                  phoneVerifyState
                },
                stateChangedListener
        )
      }
    }
  }

  /**
   * These three states get no autoNext here.
   */
  private val phoneVerifyState: State.VerifyMobileAccount by lazy {
    State.VerifyMobileAccount(this, presenter)
  }
  private val pwdVerifyState: State.VerifyNormalAccount by lazy {
    State.VerifyNormalAccount(this, presenter)
  }
  private val confirmState: State.Confirm by lazy {
    State.Confirm(this, presenter)
  }

  override fun initData(bundle: Bundle?) {
  }

  override fun setContentViewId() = R.layout.activity_account_write_off

  override fun createBuryPointContext(): BuryPointContextWrapper {
    return BuryPointContextWrapper.createDefault()
  }

  override fun initView() {
    binding?.toolBar?.apply {
      displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { onBackPressed() }
      setTitle("注销账号")
    }
    (binding?.stub as? ViewGroup)?.let {
      with(State) { informationState.initState(it, stateChangedListener) }
    }
  }

  override fun bindBuryPointContext() {
    binding?.bp = buryPointContext
  }

  override fun initListener() {
  }

  override fun initPresenter() {
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // The event is tracked after super.onBackPressed has run.
    buryPointContext.track("A_50406002379")
  }

  companion object {
    fun launch(context: Context) {
      context.startActivity(Intent(context, AccountWriteOffActivity::class.java))
    }
  }

  override fun onDestroy() {
    // Reading presenter here creates it if no state has touched it yet.
    presenter.onDestroy()
    super.onDestroy()
  }

  override fun nextState() {
    currentState?.autoNext?.invoke()
  }

  override fun onWriteOffSuccess() {
    // This calls super.finish directly once deletion succeeds.
    super.finish()
  }
}
