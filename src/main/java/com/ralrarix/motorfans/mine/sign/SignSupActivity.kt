/*
 * Runs the screen for make-up sign-in cards and implements ISupView, so SignSupPresenter loads the
 * data and pushes arrow images, month text, card count and rule text back through the update
 * methods. Click handlers only forward to the presenter, apart from the back button. The presenter
 * is built in initView, and initData relies on it. A reward-ad stamp observed from initListener
 * refreshes the card count, and the observer is removed in onDestroy.
 */
package com.ralrarix.motorfans.mine.sign

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.StatusBarUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivitySupSignBinding
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.global.api.EnergyPageEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_50445")
class SignSupActivity : DataBindingActivity<ActivitySupSignBinding>(), ISupView {

    /**
     * Null until initPresenter runs, and every use is null-safe, so calls made before then do
     * nothing.
     */
    var presenter: SignSupPresenter? = null

    companion object {
        fun newInstance(context: Context) {
            val intent = Intent(context, SignSupActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        binding?.icBack?.setOnClickListener(this::onBackClick)
        binding?.ivChangeL?.setOnClickListener(this::onLeftArrowClick)
        binding?.ivChangeR?.setOnClickListener(this::onRightArrowClick)
        binding?.btnGainRewardCard?.setOnClickListener(this::onGainRewardCardClick)
        // Each new stamp value re-reads the count from SignDaysManager once the screen is resumed.
        // A missing manager or count shows "0".
        RewardAdHelper.patchSignCardTaskStamp.observe(this) {
            lifecycleScope.launchWhenResumed {
                val supNum = SignDaysManager.instance?.supNum ?: "0"
                updateSupCardNum(supNum)
            }
        }
    }

    private fun onGainRewardCardClick(view: View?) {
        // Records the tap before asking the presenter to start the reward ad.
        MotorLogManager.track("A_50445002768")
        presenter?.rewardPatchCardAdTriggered()
    }

    override fun getBaseLifecycle(): LifecycleOwner {
        return this
    }

    override fun initView() {
        // Must come before initRecyclerView below, or the presenter call is skipped and the list
        // is never set up.
        initPresenter()
        binding?.let {
            presenter?.initRecyclerView(it.rvAll)
            val ecfg: EnergyPageEntity? = IConfigsHolder.sConfigs.conf.energyPage
            // Only an explicit true hides the divider and button. A null config or false keeps
            // both visible.
            if (ecfg?.closeResignPage() == true){
                // 补签页关闭时隐藏【补签卡 去领取】按钮
                it.viewSplitLine.gone()
                it.btnGainRewardCard.gone()
            }else{
                it.viewSplitLine.visible()
                it.btnGainRewardCard.visible()
            }
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        presenter?.initData()
    }

    override fun setContentViewId() = R.layout.activity_sup_sign

    override fun initPresenter() {
        // Passes this activity as the view, so the presenter's updates land in the methods below.
        presenter = SignSupPresenter(this)
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onLeftArrowClick(v: View) {
        presenter?.onLeftArrowClick()
    }

    private fun onRightArrowClick(v: View) {
        presenter?.onRightArrowClick()
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    override fun updateArrow(@DrawableRes leftId: Int, @DrawableRes rightId: Int) {
        binding?.ivChangeL?.setImageResource(leftId)
        binding?.ivChangeR?.setImageResource(rightId)
    }

    override fun updateMonthText(str: String?) {
        binding?.tvDate?.text = str
    }

    override fun updateSupCardNum(str: String?) {
        // A count of "3" renders as 补签卡3张. A null count becomes the text "null" through Kotlin's
        // string template.
        binding?.tvSupNum?.text = "补签卡${str}张"
    }

    override fun updateSignRule(str: String?) {
        binding?.tvSignRule?.text = str
    }

    override fun onDestroy() {
        // Stops stamp-driven count updates before the presenter is destroyed and super.onDestroy
        // runs.
        RewardAdHelper.patchSignCardTaskStamp.removeObservers(this)
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun setStatusBarColor() {
        StatusBarUtil.setActionBarColorInActivityWithColor(this, Color.parseColor("#69F8A9"))
    }

}
