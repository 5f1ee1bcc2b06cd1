/*
 * Shows one user's published content as four swipeable pages under a tab strip, each page being a
 * UserPublishRecordFragment for one type code. initView finds the tab layout and pager, then
 * initTabs builds SubPagerAdapter from the code/title pairs and the user id stored in the
 * arguments. It also binds the tab layout to the pager. Tab taps and page swipes both go through
 * updateTabState, so the enabled tab text always follows the current page. initTabs ends by
 * selecting tab 0 so the first page starts out marked.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment

import android.os.Bundle
import android.util.Pair
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.log.L
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.fenrovio.base.ui.BaseFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.carbarn.compare.pool.ButtonTabAdapter
import com.ralrarix.motorfans.modules.mine.bio.UserPublishRecordFragment

class UserContentWrapperFragment : BaseFragment() {

    private var tableLayout: MotorSlidingTabLayout? = null
    private var viewPager: ViewPager? = null

    companion object {
        /**
         * Key under which newInstance stores the target user id; initTabs reads it back and uses
         * -1 when there are no arguments.
         */
        const val ARGUMENT_KEY = "d"

        fun newInstance(targetUId: Int): UserContentWrapperFragment {
            return UserContentWrapperFragment().apply {
                val argument = Bundle().apply {
                    putInt(ARGUMENT_KEY, targetUId)
                }
                arguments = argument
            }
        }
    }

    /**
     * Both views must be looked up before initTabs runs, because initTabs only touches them
     * through these fields.
     */
    override fun initView() {
        tableLayout = rootView?.findViewById(R.id.tabLayout)
        viewPager = rootView?.findViewById(R.id.viewPager)

        initTabs()
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun setContentViewId() = R.layout.mf_fragment_user_content_wrapper

    private fun initTabs() {
        // Each pair is (type code handed to UserPublishRecordFragment, tab title), and list order
        // sets both the tab order and the page order.
        val pageInfos = arrayListOf(
                Pair.create("8", "全部"),
                Pair.create("1", "动态"),
                Pair.create("2", "文章"),
                Pair.create("6", "视频")
        )

        val adapter = SubPagerAdapter(childFragmentManager,
                arguments?.getInt(ARGUMENT_KEY) ?: -1, pageInfos)
        viewPager?.run {
            this.adapter = adapter
            // With four pages the limit is 3, so every page stays alive once created and is not
            // destroyed and rebuilt while swiping.
            this.offscreenPageLimit = pageInfos.size - 1
        }
        val buttonTabAdapter = ButtonTabAdapter()
        tableLayout?.setTabViewAdapter(buttonTabAdapter)
        tableLayout?.setViewPager(viewPager)

        //监听tab点击事件
        val onTabSelectListener = object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabState(position, buttonTabAdapter)
            }

            override fun onTabReselect(position: Int) {

            }
        }
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Covers swipes, which change the page without a tab tap, so the tab text state still
            // follows the page.
            override fun onPageSelected(position: Int) {
                updateTabState(position, buttonTabAdapter)
            }
        })
        tableLayout?.setOnTabSelectListener(onTabSelectListener)
        // Calling the listener and onPageSelected by hand sets the initial state, so tab 0 shows
        // as selected before any user input.
        onTabSelectListener.onTabSelect(0)
        tableLayout?.onPageSelected(0)
    }

    /**
     * Enables only the text view of the tab at position and disables all the others, so position 2
     * enables index 2 only. An exception on one tab is logged and the loop moves on to the rest.
     */
    private fun updateTabState(position: Int, adapter: ButtonTabAdapter) {
        tableLayout?.run {
            this.tabsContainer?.run {
                val size = this.childCount
                for (i in 0 until size) {
                    try {
                        val tabTextView = adapter.findTabTextView(this.getChildAt(i))
                        tabTextView?.isEnabled = i == position
                    } catch (ex: Exception) {
                        L.e(ex)
                    }
                }
            }
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state,
     * while kept-alive neighbours stay merely started.
     */
    class SubPagerAdapter
    (fm: FragmentManager, targetUId: Int, pageInfos: List<Pair<String, String>>) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val pageInfos: List<Pair<String, String>>
        private val targetUId: Int


        init {
            this.targetUId = targetUId
            this.pageInfos = pageInfos
        }

        override fun getItem(pos: Int): Fragment {
            // An out-of-range position falls back to the "8" pair, just as getPageTitle falls back
            // to the same title.
            val pairInfo = pageInfos.getOrNull(pos) ?: Pair("8", "全部")
            return UserPublishRecordFragment.newInstance(pairInfo.first, targetUId, pairInfo.second)
        }

        override fun getCount(): Int {
            return pageInfos.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            val pageInfo = pageInfos.getOrNull(position)
            return pageInfo?.second ?: "全部"
        }
    }
}
