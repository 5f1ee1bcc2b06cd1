/*
 * Shows a vehicle's refit content as a tabbed pager. newInstance puts the vehicle entity in the
 * fragment arguments, and initView reads it back. The pager adapter and tab strip are set up only
 * in onFirstVisible, so a scroll listener must be given before then. A tab click and a page swipe
 * both run the same loop, which enables the text of the selected tab only. Each page change is
 * sent to MotorLogManager with a tag worked out from the entity's counts.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.log.L
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.listener.OnRecyclerViewScroll
import com.ralrarix.motorfans.cars.mvp.MotorDetailContract
import com.ralrarix.motorfans.modules.carbarn.compare.pool.ButtonTabAdapter
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * 车型详情-改装资讯
 */
class NewRefitMotorInfoFragment : CommonFragment() {


    /**
     * Stays null until onFirstVisible builds it from carDetailEntity and the scroll listener.
     */
    private var pagerAdapter: NewRefitMotorInfoPagerAdapter? = null
    /**
     * Looked up in initView; stays null if the fragment has no view yet or the layout lacks the
     * id.
     */
    var mPagerSlidingTabStrip: MotorSlidingTabLayout? = null
    var mViewPager: ViewPager? = null
    private var carDetailEntity: CarDetailEntity? = null
    /**
     * The as? cast leaves this null, instead of throwing, when the activity does not implement the
     * interface.
     */
    private var hostActivity: MotorDetailContract.HostActivity? = null
    /**
     * Handed to the adapter only once, in onFirstVisible, so setting it later does not reach pages
     * that already exist.
     */
    private var recyclerViewScrollListener: OnRecyclerViewScroll? = null

    companion object {
        /**
         * The same key is used to write the entity in newInstance and to read it in initView.
         */
        const val carDetailArgKey = "intent_goodid"

        fun newInstance(carDetailEntity: CarDetailEntity): NewRefitMotorInfoFragment {
            val args = Bundle()
            args.putParcelable(carDetailArgKey, carDetailEntity)
            val fragment = NewRefitMotorInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Has an effect only if called before onFirstVisible; only the refit list pages receive the
     * listener.
     */
    fun addOnRecyclerViewScroll(scrollListener: OnRecyclerViewScroll?) {
        recyclerViewScrollListener = scrollListener
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initPresenter() {

    }

    override fun initView() {
        // Null when the fragment was made without newInstance; the adapter then reports zero
        // pages.
        carDetailEntity = arguments?.getParcelable<CarDetailEntity>(carDetailArgKey)

        mPagerSlidingTabStrip = view?.findViewById(R.id.tablayout)
        mViewPager = view?.findViewById(R.id.view_pager)
        val publishIcon = view?.findViewById<ImageView>(R.id.iv_publish)
        publishIcon?.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = activity as? MotorDetailContract.HostActivity
    }

    /**
     * Runs once, on first visibility. It binds the adapter and tab strip, sets tab 0 as the
     * enabled tab, tracks page 0, and then registers a page listener that keeps the tab state and
     * tracking in step with swipes.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        pagerAdapter = NewRefitMotorInfoPagerAdapter(childFragmentManager, carDetailEntity, recyclerViewScrollListener)
        mViewPager?.adapter = pagerAdapter

        val buttonTabAdapter = ButtonTabAdapter()
        mPagerSlidingTabStrip?.tabViewAdapter = buttonTabAdapter
        mPagerSlidingTabStrip?.setViewPager(mViewPager)
        // The listener is built first, called once by hand for position 0 to set the starting
        // enabled state, and only then registered on the strip.
        mPagerSlidingTabStrip?.let {
            val onTabSelectListener = object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    val tabsContainer = it.tabsContainer
                    val count = tabsContainer.childCount
                    for (i in 0 until count) {
                        // A failure on one tab is logged and the loop goes on, so the other tabs
                        // still get their state.
                        try {
                            val view = tabsContainer.getChildAt(i)
                            buttonTabAdapter.findTabTextView(view)?.isEnabled = i == position
                        } catch (e: Exception) {
                            L.e(e)
                            e.printStackTrace()
                        }
                    }
                }

                override fun onTabReselect(position: Int) {}
            }
            onTabSelectListener.onTabSelect(0)
            it.setOnTabSelectListener(onTabSelectListener)
        }

        // The page listener is added below this point, so page 0 is tracked here by an explicit
        // call; the listener would not fire for it.
        mPagerSlidingTabStrip?.onPageSelected(0)
        trackPageSelect(0)

        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // Same enable loop as the tab listener, so swiping and tapping leave the same tab
            // highlighted.
            override fun onPageSelected(position: Int) {
                val tabsContainer = mPagerSlidingTabStrip?.tabsContainer as ViewGroup
                val count = tabsContainer.childCount
                val current = position
                for (i in 0 until count) {
                    try {
                        val view = tabsContainer.getChildAt(i)
                        buttonTabAdapter.findTabTextView(view)?.isEnabled = i == current
                    } catch (e: Exception) {
                        L.e(e)
                        e.printStackTrace()
                    }
                }

                trackPageSelect(position)
            }
        })

    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_new_refit_motor_info
    }

    /**
     * Works out the tag from the same count rules as the adapter's getPageTitle, so the tag
     * matches the visible title. Example: modifyNum=2 and refitNum=0 give position 0 the case
     * title and position 1 an empty tag. modifyNum=0 and refitNum=5 give position 0 the info
     * title.
     */
    fun trackPageSelect(position: Int) {
        val tag = if (position == 0) {
            if ((carDetailEntity?.modifyNum ?: 0) > 0) {
                "改装案例"
            } else if ((carDetailEntity?.refitNum ?: 0) > 0) {
                "改装资讯"
            } else {
                ""
            }
        } else if (position == 1) {
            if ((carDetailEntity?.refitNum ?: 0) > 0) {
                "改装资讯"
            } else {
                ""
            }
        } else {
            ""
        }
        // The tag goes out as an android.util.Pair under the key "tag", even when it is empty.
        MotorLogManager.track("A_40072004708", android.util.Pair.create("tag", tag))
    }
}
