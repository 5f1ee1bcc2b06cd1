/*
 * Shows three riding switches (keep screen on, lock screen, auto pause), each stored in shared
 * preferences as 1 for on and 0 for off. initData reads the stored values into the switches, and
 * initListener attaches handlers that log a tracking event with the new state and write the value
 * back.
 */
package com.ralrarix.motorfans.map.riding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.CompoundButton

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.databinding.ActivityRidingCenterUserBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * Ties this screen to page point P_30540 with automatic reporting.
 */
@TrackedPager(pagerPoint = "P_30540", autoReport = true)
class UserCenterRidingSettingActivity :
    DataBindingActivity<ActivityRidingCenterUserBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UserCenterRidingSettingActivity::class.java))
        }
    }

    override fun bindBuryPointContext() {
    }

    /**
     * Supplies UserCenterBuryPointContext as this page's tracking context; bindBuryPointContext is
     * left empty.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper = UserCenterBuryPointContext()

    override fun setContentViewId(): Int = R.layout.activity_riding_center_user

    override fun initPresenter() {

    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Keep screen defaults to off (0) when nothing is stored, and a null read also shows off.
        val ks = SharePrefrenceUtil.getInstance().read("set_ride_ks", 0) as Int?
        binding?.switchKeepScreen?.isChecked = ks != null && ks == 1
        // Unlike the other two switches, lock screen defaults to on (1).
        val lk = SharePrefrenceUtil.getInstance().read("set_ride_ls", 1) as Int?
        binding?.switchLockScreen?.isChecked = lk != null && lk == 1
        val ps = SharePrefrenceUtil.getInstance().read("set_ride_ap", 0) as Int?
        binding?.switchAutoPause?.isChecked = ps != null && ps == 1
    }

    /**
     * If these listeners were attached before initData set isChecked, restoring a changed value
     * would fire them and log and store it again.
     */
    override fun initListener() {
        binding?.ivBack?.setOnClickListener { onBackClicked(it) }
        binding?.tvRidingUrl?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The link opens RidingSettingActivity in its setting mode.
                RidingSettingActivity.startForSetting(this@UserCenterRidingSettingActivity)
            }
        })

        binding?.switchKeepScreen?.setOnCheckedChangeListener { buttonView, isChecked ->
            onKeepScreenChanged(buttonView, isChecked)
        }

        binding?.switchLockScreen?.setOnCheckedChangeListener { buttonView, isChecked ->

            onLockScreenChanged(buttonView, isChecked)
        }

        binding?.switchAutoPause?.setOnCheckedChangeListener { buttonView, isChecked ->
            onAutoPauseChanged(buttonView, isChecked)
        }
    }

    /**
     * Logs the off label when unchecked and the on label when checked, then stores 1 or 0 under
     * the same key that initData reads.
     */
    private fun onKeepScreenChanged(buttonView: CompoundButton, isChecked: Boolean) {
        MotorLogManager.track(
            "A_30434002797",
            Pair.create("status", if (isChecked.not()) "关" else "开")
        )
        SharePrefrenceUtil.getInstance().keep("set_ride_ks", if (isChecked) 1 else 0)
    }

    private fun onBackClicked(it: View) {
        onBackPressed()
    }

    /**
     * Follows the same pattern as the other switches, under key set_ride_ap with its own tracking
     * event id.
     */
    private fun onAutoPauseChanged(buttonView: CompoundButton, isChecked: Boolean) {
        MotorLogManager.track(
            "A_30540002799",
            Pair.create("status", if (isChecked.not()) "关" else "开")
        )
        SharePrefrenceUtil.getInstance().keep("set_ride_ap", if (isChecked) 1 else 0)
    }

    private fun onLockScreenChanged(buttonView: CompoundButton, isChecked: Boolean) {
        MotorLogManager.track(
            "A_30540002798",
            Pair.create("status", if (isChecked.not()) "关" else "开")
        )
        SharePrefrenceUtil.getInstance().keep("set_ride_ls", if (isChecked) 1 else 0)
    }

}
