/*
 * Shows two DateRideListFragment tabs, "我参与的" and "我发布的", in a ViewPager driven by a sticky tab
 * strip, opening on the tab index passed to newInstance through an intent extra. The tag field
 * holds the current tab title and is sent with the MotorLogManager events, once at the end of
 * initData and again on every page selection. If getBinding returns null, no tabs or listener are
 * set up, but the startup events still fire with the default tag.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityMyDateRideBinding
import com.ralrarix.motorfans.modules.home.adapter.IndexTabViewAdapter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.real.ZoneTabAdapter
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_50742", autoReport = false)
class MyDateRideActivity : DataBindingActivity<ActivityMyDateRideBinding>() {
    /**
     * Read lazily, so the intent is first consulted during initData; it is 0 when the extra is
     * absent.
     */
    val pos by lazy {
        intent.getIntExtra(MY_DATE_RIDE_POS, 0)
    }
    /**
     * Set to the initial tab's title in initData and changed in onPageSelected.
     */
    var tag: String = "我参与的"
    private val fragments: MutableList<Fragment> = ArrayList()
    private val tabTitles = mutableListOf("我参与的", "我发布的")

    companion object {
        const val MY_DATE_RIDE_POS = "my_date_ride_pos"
        // Starts the activity directly rather than returning an instance.
        fun newInstance(context: Context, pos: Int) {
            context.startActivity(Intent(context, MyDateRideActivity::class.java).apply {
                putExtra(MY_DATE_RIDE_POS, pos)
            })
        }
    }

    var presenter: DateRideListPresenter? = null
    override fun initData(savedInstanceState: Bundle?) {
        getBinding()?.apply {
            // Clearing first keeps the fragment list at exactly one entry per title, even if
            // initData runs again.
            fragments.clear()
            fragments.add(DateRideListFragment.newInstance("我参与的"))
            fragments.add(DateRideListFragment.newInstance("我发布的"))
            viewPager.adapter = ZoneTabAdapter(
                supportFragmentManager, tabTitles, fragments)
            // A limit equal to the tab count keeps both fragments alive while switching, so
            // neither list is rebuilt.
            viewPager.offscreenPageLimit = tabTitles.size
            nspSticky.setTabViewAdapter(IndexTabViewAdapter())
            nspSticky.setViewPager(viewPager)
            nspSticky.onPageSelected(pos)
            nspSticky.currentTab = pos
            // An out-of-range pos leaves the tag empty instead of throwing.
            tag = tabTitles.getOrElse(pos) { "" }
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(p0: Int) {
                }

                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // This mapping repeats the order of tabTitles and must stay aligned with it if
                    // the tabs change.
                    tag = when (position) {
                        0 -> "我参与的"
                        1 -> "我发布的"
                        else -> ""
                    }
                    MotorLogManager.track("A_10741004142",Pair<String,String>("tag",tag))
                    MotorLogManager.track("P_50742",tag)

                }

            })
        }


        // Reports the initial tab here, because the listener only fires on later selections.
        MotorLogManager.track("A_10741004142",Pair<String,String>("tag",tag))
        MotorLogManager.track("P_50742",tag)
    }

    /**
     * Left empty, like initPresenter and initView below; the base class still requires these
     * overrides.
     */
    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun initListener() {
        getBinding()?.vBackIV?.setOnClickListener { finish() }
    }

    override fun initPresenter() {
    }

    override fun initView() {
    }

    override fun setContentViewId(): Int = R.layout.activity_my_date_ride
}
