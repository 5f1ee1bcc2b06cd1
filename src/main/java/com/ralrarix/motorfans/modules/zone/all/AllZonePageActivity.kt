/*
 * Hosts a tabbed pager of zone lists: a ViewPager of fragments driven by a sliding tab strip, plus
 * a back button and a search entry. The tab to open arrives as an intent extra, is read into
 * tabName, and init() later matches it against the tab titles. init() builds the fragment and
 * title lists from the login state, and it runs from initData and again on each LoginEvent.
 * EventBus delivers that event after initView registers the activity, until onDestroy unregisters
 * it. Page changes record a tracking event with the tab title and toggle the swipe-back gesture.
 */
package com.ralrarix.motorfans.modules.zone.all

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.framework.BaseGestureFrameLayout
import com.zenderen.android.framework.CommonActivity
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.adapter.DefaultTabAdapter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.GeneralPagerAdapter
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.all.sub.AllZoneBrandFragment
import com.ralrarix.motorfans.modules.zone.all.sub.AllZoneCarModelPageFragment
import com.ralrarix.motorfans.modules.zone.all.sub.AllZoneClubFragment
import com.ralrarix.motorfans.modules.zone.all.sub.AllZoneFavPageFragment
import com.ralrarix.motorfans.modules.zone.all.sub.AllZoneHistoryFragment
import com.ralrarix.motorfans.modules.zone.all.sub.AllZoneHotPageFragment
import com.ralrarix.motorfans.modules.zone.all.sub.AllZoneMinePageFragment
import com.ralrarix.motorfans.modules.zone.all.sub.AllZoneRegionalFragment
import com.milero.log.time.TimeDataManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 全部专区 Activity
 */
@TrackedPager(pagerPoint = "P_10284", autoReport = true)
class AllZonePageActivity : CommonActivity() {

    private var backIv: AppCompatImageView? = null
    private var searchLayout: LinearLayout? = null
    private var viewPager: ViewPager? = null
    private var tabLayout: MotorSlidingTabLayout? = null

    /**
     * Requested tab title from the intent. It is empty when none was given, which makes init()
     * open the first tab.
     */
    private var tabName = ""

    /**
     * fragments and tabTitles are parallel lists that init() replaces together: page i shows
     * fragments[i] under tabTitles[i].
     */
    private var fragments: List<Fragment> = ArrayList()
    private var tabTitles: List<String>? = null
    private var gestureLayout: BaseGestureFrameLayout? = null

    companion object {
        const val EXTRA_TAB_NAME = "tn"
        const val TAB_HOT = "热门"
        const val TAB_MINE = "我的"

        /**
         * Puts tabName under EXTRA_TAB_NAME. It must equal one of the titles built in init()
         * exactly to be selected; otherwise the first tab opens. A null context starts nothing.
         */
        fun actionStart(context: Context?, tabName: String) {
            val intent = Intent(context, AllZonePageActivity::class.java)
            intent.putExtra(EXTRA_TAB_NAME, tabName)
            context?.startActivity(intent)
        }
    }

    private fun onSearchClick(activity: AllZonePageActivity, view: View) {
        ZoneSearchActivity.actionStart(activity.context, "1")
        MotorLogManager.track("A_60193002363")
    }

    private fun onBackClick(activity: AllZonePageActivity, view: View) {
        activity.finish()
    }

    override fun getIntentInfo() {
        tabName = intent.getStringExtra(EXTRA_TAB_NAME) ?: ""
        super.getIntentInfo()
    }

    override fun initView() {
        // The isRegistered check stops a repeated call from registering twice, which EventBus
        // rejects with an exception.
        EventBus.getDefault().run { if (!isRegistered(this@AllZonePageActivity)) register(this@AllZonePageActivity) }

        backIv = findViewById(R.id.vAllSearchBackIV)
        searchLayout = findViewById(R.id.vAllZoneSearchLL)
        viewPager = findViewById(R.id.vAllSearchVP)
        tabLayout = findViewById(R.id.vAllSearchTabLayout)
        TimeDataManager.instance.setTimePointData(context, "P_10284")
        //手势滑动
        gestureLayout = findViewById(R.id.base_gesture_layout)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initData(bundle: Bundle?) {
        init()
    }

    override fun initPresenter() {

    }

    override fun setContentViewId(): Int {
        return R.layout.activity_zone_page_all
    }

    override fun initListener() {
        backIv?.setOnClickListener { view -> onBackClick(this, view) }
        searchLayout?.setOnClickListener { view -> onSearchClick(this, view) }

        viewPager?.run {
            this.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(){
                override fun onPageSelected(i: Int) {
                    MotorLogManager.track("A_60193001804", Pair("tag", tabTitles?.get(i) ?: ""))
                    // The swipe-back gesture is enabled only while the first page is selected and
                    // disabled on every other page.
                    gestureLayout?.setCanSwipeBack(i==0)
                }
            })
        }
    }

    /**
     * Runs on the main thread, so it can rebuild the pager directly. The rebuild brings in the
     * logged-in page set, with 我的 first, after a login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        init()
    }

    /**
     * Picks eight pages when logged in and seven otherwise, then installs a new adapter and
     * rebinds the tab strip each time it runs.
     */
    fun init() {
        if (IUserInfoHolder.userInfo.hasLogin()) {
            fragments = listOfNotNull(
                AllZoneMinePageFragment.newInstance(),
            AllZoneHistoryFragment.newInstance(),
            AllZoneHotPageFragment.newInstance(),
            AllZoneCarModelPageFragment.newInstance(),
            AllZoneFavPageFragment.newInstance(),
            AllZoneRegionalFragment.newInstance(),
                AllZoneClubFragment.newInstance(),
            AllZoneBrandFragment.newInstance())


            tabTitles = listOfNotNull("我的", "最近浏览", "热门", "车型", "兴趣", "地域", "俱乐部", "品牌")
        } else {
            fragments = listOfNotNull(
                AllZoneHistoryFragment.newInstance(),
            AllZoneHotPageFragment.newInstance(),
            AllZoneCarModelPageFragment.newInstance(),
            AllZoneFavPageFragment.newInstance(),
            AllZoneRegionalFragment.newInstance(),
            AllZoneClubFragment.newInstance(),
            AllZoneBrandFragment.newInstance())
            tabTitles = listOfNotNull("最近浏览", "热门", "车型", "兴趣", "地域", "俱乐部", "品牌")
        }
        val pagerAdapter = GeneralPagerAdapter(supportFragmentManager, tabTitles!!, fragments)
        viewPager?.adapter = pagerAdapter
        tabLayout?.run {
            this.setViewPager(viewPager)
            this.setTabViewAdapter(DefaultTabAdapter())
        }

        // Select the requested tab, falling back to the first one
        val index = tabName.takeIf { it.isNotBlank() }?.let {
            // Example: logged in with tabName 热门, the index is 2. Logged out with 我的, indexOf
            // finds no match (-1) and the index falls back to 0, as it does for a blank tabName.
            tabTitles?.indexOf(it)?.let { index -> if (index > -1) index else 0 } ?: 0
        } ?: 0
        viewPager?.currentItem = index
    }

}
