/*
 * Shows a car's info pages in a ViewPager under a sliding tab strip, using a CarDetailEntity
 * passed in as a parcelable argument. getIntentInfo reads that entity, and initView gives it to
 * GarageMotorInfoPagerAdapter and links the strip to the pager. A tab listener and a page listener
 * keep the titles in step: only the selected tab's title view is enabled. Each selection is logged
 * through trackPageSelect, and on first visibility the label-list child pages are told to set
 * themselves up from this parent.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.os.Bundle
import android.util.Pair
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.log.L
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.carbarn.compare.pool.ButtonTabAdapter
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.label.MotorLabelListFragment
import com.ralrarix.motorfans.modules.log.MotorLogManager

class RefitMotorInfoFragment : AbsViewPagerFragment() {

    companion object {
        /**
         * Argument key under which newInstance stores the CarDetailEntity and from which
         * getIntentInfo reads it.
         */
        const val INTENT_GOOD_ID = "intent_goodid"

        fun newInstance(carDetailEntity: CarDetailEntity): RefitMotorInfoFragment {
            val bundle = Bundle()
            bundle.putParcelable(INTENT_GOOD_ID, carDetailEntity)

            val fragment = RefitMotorInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    var mPagerSlidingTabStrip: MotorSlidingTabLayout? = null
    var mViewPager: ViewPager? = null
    /**
     * Set only in getIntentInfo; stays null when no entity was passed, and trackPageSelect then
     * treats both counts as 0.
     */
    private var carDetail: CarDetailEntity? = null

    override fun setContentViewId(): Int {
        return R.layout.fragment_garage_motor_info
    }

    override fun initView() {
        mPagerSlidingTabStrip = view?.findViewById(R.id.tablayout)
        mViewPager = view?.findViewById(R.id.view_pager)

        // Built from carDetail as it is at this moment, so getIntentInfo must already have filled
        // it for the pages to receive the entity.
        adapter = GarageMotorInfoPagerAdapter(childFragmentManager, carDetail)
        mViewPager?.adapter = adapter

        val tabViewAdapter = ButtonTabAdapter()
        mPagerSlidingTabStrip?.setTabViewAdapter(tabViewAdapter)
        mPagerSlidingTabStrip?.setViewPager(mViewPager)
        mPagerSlidingTabStrip?.let { tabLayout ->
            val listener = object : OnTabSelectListener {
                // Enables the title of the tab at position and disables every other one; an error
                // on one tab is logged and the loop moves on to the next.
                override fun onTabSelect(position: Int) {
                    val tabsContainer = tabLayout.tabsContainer
                    val childCount = tabsContainer.childCount
                    for (i in 0 until childCount) {
                        try {
                            val tabView = tabsContainer.getChildAt(i)
                            val tv_tab_title = tabViewAdapter.findTabTextView(tabView)
                            tv_tab_title?.isEnabled = i == position
                        } catch (e: Exception) {
                            L.e(e)
                            e.printStackTrace()
                        }
                    }
                }

                override fun onTabReselect(position: Int) {

                }
            }
            // apply the first tab's state before the listener is attached
            listener.onTabSelect(0)
            trackPageSelect(0)
            tabLayout.setOnTabSelectListener(listener)
        }
        // Sends page 0 into the strip's own page-selected handling, to match the tab state set
        // just above.
        mPagerSlidingTabStrip?.onPageSelected(0)

        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Swipes arrive here rather than in onTabSelect, so the same pass that enables only
            // the selected title is repeated and the page is logged.
            override fun onPageSelected(position: Int) {
                val tabsContainer = mPagerSlidingTabStrip?.tabsContainer as ViewGroup
                val childCount = tabsContainer.childCount
                for (i in 0 until childCount) {
                    try {
                        val tabView = tabsContainer.getChildAt(i)
                        val tv_tab_title = tabViewAdapter.findTabTextView(tabView)
                        tv_tab_title?.isEnabled = i == position
                    } catch (e: Exception) {
                        L.e(e)
                        e.printStackTrace()
                    }
                }
                trackPageSelect(position)
            }
        })
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()

        try {
            adapter?.apply {
                // Only MotorLabelListFragment pages are touched; any exception from the adapter's
                // list or from those calls is logged and swallowed.
                fragments.filterIsInstance<MotorLabelListFragment>().forEach {
                    it.initCtrFromParent()
                }
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * Maps a page index to a tag and sends it with the event, and the tag for a slot depends on
     * which optional pages exist. Example: essayNum 0 and videoNum 3 give "视频" for index 1 and for
     * index 2, while essayNum 2 gives "测评" for index 1. Indexes above 2, or a slot with no
     * matching count, send an empty tag.
     */
    fun trackPageSelect(index: Int) {
        val tag = when (index) {
            0 -> {
                "综合"
            }
            1 -> {
                if ((carDetail?.essayNum ?: 0) > 0) {
                    "测评"
                } else if ((carDetail?.videoNum ?: 0) > 0) {
                    "视频"
                } else {
                    ""
                }
            }
            2 -> {
                if ((carDetail?.videoNum ?: 0) > 0) {
                    "视频"
                } else {
                    ""
                }
            }
            else -> {
                ""
            }
        }
        MotorLogManager.track(
            "A_40072003613", Pair.create("tag", tag)
        )
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * Set in initView; if it is still null in onFirstUserVisible, the child setup is skipped.
     */
    private var adapter: GarageMotorInfoPagerAdapter? = null

    override fun initPresenter() {

    }

    override fun getIntentInfo() {
        val bundle = arguments
        // Null when there are no arguments or no entity under the key.
        this.carDetail = bundle?.getParcelable(INTENT_GOOD_ID)
    }
}
