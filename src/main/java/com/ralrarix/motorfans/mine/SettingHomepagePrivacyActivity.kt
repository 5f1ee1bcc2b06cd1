/*
 * Shows four switches for homepage privacy settings and keeps them in step with the server through
 * SettingHomepagePrivacyPresenter. initView creates the presenter, which fetches the saved
 * settings at once and hands them back through getDetail, where each switch is set. A click on a
 * switch reads its checked state and sends it to the presenter under its own server key. On
 * success the callback sets the switch to that same state again. On failure the presenter fetches
 * the settings again, so getDetail overwrites all four switches with the stored values.
 */
package com.ralrarix.motorfans.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivitySettingHomepagePrivacyBinding
import com.ralrarix.motorfans.mine.bean.UserPrivacyQueryEntity

import osp.leobert.android.tracker.BuryPointContextWrapper

class SettingHomepagePrivacyActivity :
        DataBindingActivity<ActivitySettingHomepagePrivacyBinding>(), SettingHomepagePrivacyContract.View {

    /**
     * Stays null until initPresenter runs, and while it is null a switch click sends nothing.
     */
    var presenter: SettingHomepagePrivacyPresenter? = null

    companion object{
        fun newInstance(context: Context){
            context.startActivity(Intent(context,SettingHomepagePrivacyActivity::class.java))
        }
    }

    override fun initListener() {
        binding?.vBackIV?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                finish()
            }
        })
        // Each switch maps to one server key: followStatus, contentStatus, hoopStatus and
        // achievementStatus.
        binding?.switchFollowFans?.setOnClickListener { this.onFollowFansSwitchClick(it) }
        binding?.switchDetail?.setOnClickListener { this.onDetailSwitchClick(it) }
        binding?.switchZone?.setOnClickListener { this.onZoneSwitchClick(it) }
        binding?.switchAchieve?.setOnClickListener { this.onAchieveSwitchClick(it) }
    }

    /**
     * The state is read when the click arrives; a missing binding counts as false, so "0" would be
     * sent.
     */
    private fun onFollowFansSwitchClick(view: View?) {
        val isChecked = binding?.switchFollowFans?.isChecked ?: false
        // The callback captures the value read before the request, so a success restores exactly
        // what was sent.
        presenter?.settingPrivacyDetail("followStatus", isChecked) {
            binding?.switchFollowFans?.isChecked = isChecked
        }

    }

    private fun onDetailSwitchClick(view: View?) {
        val isChecked = binding?.switchDetail?.isChecked ?: false
        presenter?.settingPrivacyDetail("contentStatus", isChecked) {
            binding?.switchDetail?.isChecked = isChecked
        }

    }

    private fun onZoneSwitchClick(view: View?) {
        val isChecked = binding?.switchZone?.isChecked ?: false
        presenter?.settingPrivacyDetail("hoopStatus", isChecked) {
            binding?.switchZone?.isChecked = isChecked
        }

    }

    private fun onAchieveSwitchClick(view: View?) {
        val isChecked = binding?.switchAchieve?.isChecked ?: false
        presenter?.settingPrivacyDetail("achievementStatus", isChecked) {
            binding?.switchAchieve?.isChecked = isChecked
        }
    }

    /**获取详情*/
    override fun getDetail(entity: UserPrivacyQueryEntity) {
        // A local copy keeps all four assignments working on the same binding instance.
        val binding = this.binding
        binding?.switchFollowFans?.isChecked = entity.followStatusBoo()
        binding?.switchDetail?.isChecked = entity.contentStatusBoo()
        binding?.switchZone?.isChecked = entity.hoopStatusBoo()
        binding?.switchAchieve?.isChecked = entity.achievementStatusBoo()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_setting_homepage_privacy
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * The first fetch starts here, so getDetail can arrive any time after the view is created.
     */
    override fun initPresenter() {
        presenter = SettingHomepagePrivacyPresenter(this)
        presenter?.getDetail()
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

    /**
     * Creating the presenter from initView means it exists before any switch can be clicked.
     */
    override fun initView() {
        initPresenter()
    }

}
