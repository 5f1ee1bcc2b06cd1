package com.ralrarix.motorfans.modules.carbarn.brand.detail

import android.widget.TextView
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * Styles the brand page's tabs on selection: the tab titles, taken from the tab strip in tab
 * order, go to BrandTabAdapter, which marks the selected one.
 */
class BrandTabSelectListener(
    private val tabLayout: MotorSlidingTabLayout,
    private val tabAdapter: BrandTabAdapter
) : OnTabSelectListener {

    override fun onTabSelect(position: Int) {
        val container = tabLayout.tabsContainer
        val titles = ArrayList<TextView>()
        for (i in 0 until container.childCount) {
            tabAdapter.findTabTextView(container.getChildAt(i))?.let { titles.add(it) }
        }
        tabAdapter.textViewList = titles
        tabAdapter.onPageSelect(position)
    }

    override fun onTabReselect(position: Int) {
    }
}
