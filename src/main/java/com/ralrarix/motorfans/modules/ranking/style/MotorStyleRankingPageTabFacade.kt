/*
 * Tracks which of a list of tab views is selected and turns clicks on them into select or reselect
 * callbacks. init stores the tabs, reports the starting index, gives each tab one shared click
 * listener, then checks only that tab; setSelectedPage records the index and syncs every Checkable
 * tab.
 */
package com.ralrarix.motorfans.modules.ranking.style

import android.view.View
import android.widget.Checkable

class MotorStyleRankingPageTabFacade constructor(tabSelectListener: OnTabSelectListener) {
    private val tabSelectListener: OnTabSelectListener
    private val tabs = ArrayList<View>()
    private var selectedIndex = 0
    private val tabClickListener: View.OnClickListener = View.OnClickListener { view: View? ->
        val index = tabs.indexOf(view)
        if (index > -1) {
            if (index == selectedIndex) {
                tabSelectListener.onTabReSelected(index, view!!)
            } else {
                // Selection moves before the callback, so getSelectedPage inside it already
                // returns the new index.
                setSelectedPage(index)
                tabSelectListener.onTabSelected(index, view!!)
            }
        }
    }

    init {
        this.tabSelectListener = tabSelectListener
    }

    fun init(initIndex: Int = 0, tabs: List<View>) {
        this.tabs.addAll(tabs)
        // initIndex must be within tabs; the listener runs before any tab is checked.
        tabSelectListener.onTabSelected(initIndex, tabs[initIndex])
        this.tabs.forEach {
            it.setOnClickListener(tabClickListener)
        }

        setSelectedPage(initIndex)
    }

    fun getSelectedPage(): Int {
        return selectedIndex
    }

    fun setSelectedPage(index: Int) {
        this.selectedIndex = index
        for (i in tabs.indices) {
            val t = tabs[i]
            if (t is Checkable) {
                (t as Checkable).isChecked = (i == index)
            }
        }
    }

    interface OnTabSelectListener {
        fun onTabSelected(index: Int, clickedView: View)

        fun onTabReSelected(index: Int, clickedView: View)
    }
}
