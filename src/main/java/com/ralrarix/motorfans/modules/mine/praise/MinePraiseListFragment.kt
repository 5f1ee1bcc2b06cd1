/*
 * Shows the praise tabs inside a host screen: a tab layout styled by NearbyTabAdapter over a
 * ViewPager2 of MinePraisePagerAdapter pages. A page-change callback keeps the tab text styling in
 * step with the selected page. Each time this fragment becomes visible, it tells a Contract.Parent
 * host to turn its manager off.
 */
package com.ralrarix.motorfans.modules.mine.praise

import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.log.L
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.mine.collect.Contract
import com.ralrarix.motorfans.modules.zone.detail.nearby.NearbyTabAdapter

class MinePraiseListFragment : AbsViewPagerFragment() {

    companion object{
        fun newInstance() : MinePraiseListFragment{
            return MinePraiseListFragment()
        }
    }
    private var viewPager : ViewPager2? = null
    private var tabLayout : MotorSlidingTabLayout? = null
    override fun setContentViewId(): Int {
        return R.layout.mine_praise_fragment
    }

    override fun initView() {
        tabLayout = rootView?.findViewById<com.flyco.tablayout.MotorSlidingTabLayout>(R.id.tabLayout)
        viewPager = rootView?.findViewById<ViewPager2>(R.id.viewPager)
        val tabAdapter = NearbyTabAdapter(
            arrayListOf("内容", "评论","改装案例")
        )

        // The pager adapter needs a FragmentActivity, so tabs and pages are set up only when an
        // activity is present. The three titles match the adapter's three pages.
        activity?.let {
            tabLayout?.setTabViewAdapter(tabAdapter)

            viewPager?.adapter = MinePraisePagerAdapter(it)
            tabLayout?.setViewPager2(viewPager, arrayOf("内容", "评论","改装案例"))
        }
        // Marks only the selected tab's text as enabled, so its enabled-state style highlights it.
        // For example, selecting position 1 enables tab 1 and disables tabs 0 and 2.
        viewPager?.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //样式处理
                val childCount = tabLayout?.tabsContainer?.childCount
                var childView: View?
                var childTextView: TextView?
                for (i in 0 until (childCount?:0)) {
                    // A failure on one tab is logged, and the loop goes on with the remaining
                    // tabs.
                    try {
                        childView = tabLayout?.tabsContainer?.getChildAt(i)
                        childView?.let { itValue ->
                            childTextView = tabAdapter.findTabTextView(itValue)
                            childTextView?.isEnabled = (i == position)
                        }
                    } catch (e: java.lang.Exception) {
                        L.e(e)
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    override fun initListener() {
    }

    override fun initPresenter() {
    }

    override fun initData() {
    }

    override fun getIntentInfo() {
    }

    /**
     * setManagerEnable(false) is called each time the fragment becomes visible to the user, and
     * only when the host activity implements Contract.Parent.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        (activity as? Contract.Parent)?.setManagerEnable(false)
    }
}
