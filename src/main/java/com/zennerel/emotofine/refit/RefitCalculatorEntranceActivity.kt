/*
 * Entry screen of the refit calculator that sends the user to one of three tabs of
 * RefitCalculatorActivity. It can be opened through newInstance or through the router path, and
 * the TrackedPager annotation tags it as a tracked page. Each tile logs the same click event, with
 * a type label naming the chosen calculator (top speed, endurance or gear ring), and then opens
 * the matching tab.
 */
package com.zennerel.emotofine.refit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.databinding.ActivityRefitCalculatorEntranceBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * fun：改装计算器入口；
 */
@TrackedPager(pagerPoint = "P_GZ0019")
@RouterUri(path = ["/calculator-entrance"], exported = true)
class RefitCalculatorEntranceActivity : DataBindingActivity<ActivityRefitCalculatorEntranceBinding>() {

    companion object {

        /**
         * Starts the screen with a plain Intent that adds no NEW_TASK flag, so callers are
         * expected to pass an Activity context.
         */
        fun newInstance(context: Context) {
            val intent = Intent(context, RefitCalculatorEntranceActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_refit_calculator_entrance
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        // Uses onBackPressed so the on-screen back icon behaves the same as the system back
        // action.
        binding?.vBackIV?.setOnClickListener {
            onBackPressed()
        }

        binding?.flSpeed?.setOnClickListener {
            MotorLogManager.track("A_GZ0019000154", Pair.create("type", "极速计算器"))
            RefitCalculatorActivity.newInstance(this, RefitCalculatorActivity.tabFastTab)
        }

        binding?.flEndurance?.setOnClickListener {
            MotorLogManager.track("A_GZ0019000154", Pair.create("type", "续航计算器"))
            RefitCalculatorActivity.newInstance(this, RefitCalculatorActivity.tabEndTab)
        }

        binding?.flGearRing?.setOnClickListener {
            MotorLogManager.track("A_GZ0019000154", Pair.create("type", "齿圈计算器"))
            // The gear ring tile picks its tab through tabStr, while the other two tiles use the
            // tab constants named for their tabs.
            RefitCalculatorActivity.newInstance(this, RefitCalculatorActivity.tabStr)
        }

    }

    override fun initPresenter() {

    }

    override fun initView() {

    }

    override fun bindBuryPointContext() {

    }

    /**
     * Supplies the default tracking context; bindBuryPointContext above adds nothing to it.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }
}
