/*
 * Shows the current user's activity standing in one zone, reading the zone from the host activity
 * through ZonePersonRankHost. For a joined user, initInfo builds the task tabs and asks the
 * presenter for activation info, and the reply arrives in myActivationInfo to fill the header.
 * Otherwise a join prompt is shown, and its button asks the host to add the zone. The presenter is
 * created in initView, and any request made while it is null is silently skipped. onResume and
 * join or leave events from EventBus request the info again.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zenderen.android.util.MImmersionBar
import com.flyco.tablayout.adapter.DefaultTabAdapter
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.common.ui.adapter.GeneralFragmentPagerAdapter
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentZoneRankMineBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ActivationInfoBean
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.tracker.BuryPointContextWrapper

class ZoneRankMineFragment : BaseDataBindingFragment<FragmentZoneRankMineBinding>(), ZoneRankMineContract.View {

    override fun initView() {
        initPresenter()
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_zone_rank_mine
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initListener() {
        binding?.joinZoneBtn?.setOnClickListener {
            // The lambda handed to addZone hides the prompt and loads tabs and info, the same path
            // initData takes for a joined user.
            hosts?.addZone {
                binding?.joinZoneLayout?.gone()
                initInfo()
            }
        }
    }

    var zoneRankMinePresenter: ZoneRankMinePresenter? = null
    override fun initPresenter() {
        zoneRankMinePresenter = ZoneRankMinePresenter(this)
    }

    /**
     * Read from the activity on each access, so this and zoneInfo are null when the activity is
     * absent or is not a ZonePersonRankHost.
     */
    val hosts: ZonePersonRankHost?
        get() = activity as? ZonePersonRankHost

    val zoneInfo: ZoneInfo?
        get() = hosts?.getZoneInfo()

    override fun initData() {
        if(zoneInfo?.isJoinZone==true){
            binding?.joinZoneLayout?.gone()
            initInfo()
        }else{
            binding?.joinZoneLayout?.visible()
        }
        binding?.topBg?.let { ImageLoader.loadDrawableRes(it, R.drawable.zone_top_bg) }
        ImageLoader.Factory.with(context).loadImg(binding?.topBg, zoneInfo?.backgroundImg, R.drawable.zone_top_bg)
    }

    fun initInfo() {
        initTabs()
        zoneRankMinePresenter?.myActivationInfo(zoneInfo?.id.toString())
    }

    override fun myActivationInfo(myActivationInfo: ActivationInfoBean) {
        ImageLoader.adapterLoadImg(binding?.headImg, myActivationInfo.avatar)
        // With false, only the level and owner icons are set. An activationLevel that is null or
        // not numeric falls back to level 0, which still has an icon.
        binding?.headIcon?.initData2(myActivationInfo.activationLevel?.toIntOrNull() ?: 0, false)
        binding?.apply {
            nameTv.text = myActivationInfo.userName
            mineLevel.text = "Lv${myActivationInfo.nextLevel}"
            // A nextLevel of "3" shows Lv3 with levelStr visible; exactly "0" swaps levelStr for
            // levelDefault.
            if (myActivationInfo.nextLevel == "0") {
                levelStr.gone()
                levelDefault.visible()
            } else {
                levelStr.visible()
                levelDefault.gone()
            }
            levelValue.text = myActivationInfo.nextLevelLackActivation
            joinDay.text = myActivationInfo.joinDays
            thisWeekActivation.text = myActivationInfo.thisWeekActivation
            thisWeekRank.text = myActivationInfo.thisWeekRankStr
        }
    }

    fun initTabs() {
        val listTitles = mutableListOf<String>()
        listTitles.add("每日任务")
        listTitles.add("成长记录")
        val listFragment = mutableListOf<Fragment>()
        val fragment = ZoneRankMineTaskFragment()
        val fragment1 = ZoneRankMineHistoryFragment()
        listFragment.add(fragment)
        listFragment.add(fragment1)
        // Titles and fragments are added in matching order, so the same index names the same tab;
        // owners get three tabs and others get two.
        if (zoneInfo?.isOwner() == true) {
            listTitles.add("专属任务")
            val fragment2 = ZoneRankExclusiveTasksFragment()
            listFragment.add(fragment2)
        }

        binding?.viewPager?.adapter = GeneralFragmentPagerAdapter(childFragmentManager, listFragment, listTitles)
        // Set to the tab count so every page stays alive once created.
        binding?.viewPager?.offscreenPageLimit = listTitles.size

        binding?.tabLayout?.setTabViewAdapter(DefaultTabAdapter())
        binding?.tabLayout?.setViewPager(binding?.viewPager)
        binding?.tabLayout?.updateTabStyles()
        binding?.tabLayout?.scrollTo(0, 0)
        ImageLoader.adapterLoadAvatar(binding?.headImg, IUserInfoHolder.userInfo.avatar)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus rejects a second registration of the same subscriber with an exception, so
        // registration happens only when absent.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Join state is rechecked on every resume, and the info request below is sent whether or
        // not the user has joined.
        if(zoneInfo?.isJoinZone==true){
            binding?.joinZoneLayout?.gone()
        }else{
            binding?.joinZoneLayout?.visible()
        }
        MImmersionBar.resume(this, null, true)
        zoneRankMinePresenter?.myActivationInfo(zoneInfo?.id.toString())
        //需要适配沉浸式状态栏
        val topView = binding?.topView
        if (topView != null) {
            val params = binding?.topView?.layoutParams?.apply {
                // Uses the status bar height when an activity is present and falls back to
                // getDp(30) otherwise; assigning layoutParams back makes the view take the new
                // height.
                height = (activity as? Activity)?.let { MImmersionBar.getStatusBarHeight(it) } ?: getDp(30)
            }
            topView.layoutParams = params
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneJoinOrLeaveChangedEvent(event: ZoneJoinOrLeaveChangedEvent) {
        // State 1 hides the join prompt and any other state shows it; either way initInfo then
        // rebuilds the tabs and requests info again.
        if (event.state == 1) {
            binding?.joinZoneLayout?.gone()
            (activity as? ZonePersonRankActivity)?.setAlphas(0f, 2)
        } else {
            binding?.joinZoneLayout?.visible()
            (activity as? ZonePersonRankActivity)?.setAlphas(1f, 2)
        }
        MImmersionBar.resume(this, null, true)
        initInfo()
    }

}
