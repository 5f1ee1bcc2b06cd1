/*
 * Supplies the car-barn home sliding tab layout with its tab views, and shows or hides a text
 * badge on the first four tabs. createTabView inflates each tab, onAddTabView sets its title and
 * gravity, and findTabTextView finds that title again. bindConfig compares the current badge
 * config with the copy saved in the data store and passes the result to updateTabDots. It then
 * stores the current config for the next comparison. updateTabDots walks the tabs in order,
 * because each tab's left padding depends on the badge state just set on the tab before it.
 */
package com.ralrarix.motorfans.modules.carbarn.home.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.flyco.tablayout.ITabAdapter
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.KEY_CARPORT_HOME_TAB_RED_INFO
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.global.api.ConfigMotorTabTextDot
import com.ralrarix.motorfans.modules.global.binding.toPx

class MCarSlidTabAdapter : ITabAdapter {
    override fun findTabTextView(tabView: View): TextView? {
        // Any exception during the lookup is logged and turned into a null result instead of being
        // thrown to the tab layout.
        return try {
            tabView.findViewById<TextView>(R.id.tv_tab_title)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
            null
        }
    }

    override fun onAddTabView(
        motorSlidingTabLayout: MotorSlidingTabLayout,
        tabView: View,
        tabTitle: String?,
        position: Int
    ) {
        try {
            val tabTitleTextView = tabView.findViewById<TextView>(R.id.tv_tab_title)
            if (tabTitleTextView != null) {
                val gravity = motorSlidingTabLayout.tabGravity
                if (tabTitle != null) {
                    tabTitleTextView.text = tabTitle
                }
                tabTitleTextView.gravity = gravity
                val layoutParams = tabTitleTextView.layoutParams
                // Only bottom gravity inside a RelativeLayout swaps centring for horizontal
                // centring plus bottom alignment; other gravities keep the layout's own rules.
                if (layoutParams is RelativeLayout.LayoutParams && gravity == Gravity.BOTTOM) {
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    override fun createTabView(
        motorSlidingTabLayout: MotorSlidingTabLayout,
        tabTitle: String?,
        context: Context
    ): View {
        return View.inflate(context, R.layout.m_view_car_slid_tab, null)
    }

    override fun indicatorCoverTab(): Boolean {
        return false
    }

    /**
     * Shows or hides the text dot of each tab and adjusts the tab paddings accordingly.
     */
    fun updateTabDots(
        tabConfig: ConfigMotorTabTextDot?,
        slidingTabLayout: MotorSlidingTabLayout,
        isNotDefaultTab: Boolean = false
    ) {
        val tabContainer = slidingTabLayout.tabsContainer
        val childCount = tabContainer.childCount
        for (i in 0 until childCount) {
            val tabView = tabContainer.getChildAt(i)
            val nf = tabView.findViewById<View>(R.id.tab_img_new_func)
            val valueTv = tabView.findViewById<TextView>(R.id.vValueTV)
            val tabText = getDotForTab(i, tabConfig)

            // The previous tab's badge visibility was set earlier in this same loop, so a tab
            // after a badged tab gets a left padding of 4 instead of 9.
            val preHasDot = i > 0 && tabContainer.getChildAt(i - 1).findViewById<View>(R.id.tab_img_new_func).visibility == View.VISIBLE

            // A badge shows only when the tab has a config entry and isUseFul accepts it for the
            // given flag.
            if (tabText != null && tabText.isUseFul(isNotDefaultTab)) {
                nf.visibility = View.VISIBLE
                valueTv.text = tabText.desc ?: ""
                val lp = nf.layoutParams
                // Badge width follows the length of desc: 1 character gives 18, 2 gives 28, and a
                // null, empty or longer text gives 35.
                if (tabText.desc?.length == 1) {
                    lp.width = 18.toPx(tabView)
                } else if (tabText.desc?.length == 2) {
                    lp.width = 28.toPx(tabView)
                } else {
                    lp.width = 35.toPx(tabView)
                }
                nf.layoutParams = lp
                // A badged tab gets no right padding, while a tab without a badge gets 9 on the
                // right.
                tabView.setPadding(if (preHasDot) 4.toPx(tabView) else 9.toPx(tabView)
                    , 0, 0, 0)
            } else {
                nf.visibility = View.GONE
                tabView.setPadding(
                    if (preHasDot) 4.toPx(tabView) else 9.toPx(tabView),
                    0, 9.toPx(tabView), 0
                )
            }
        }
    }

    fun bindConfig(slidingTabLayout: MotorSlidingTabLayout) {
        val tabConfig = IConfigsHolder.sConfigs.conf.homeCarportTabTextDotConfig
        // The saved JSON defaults to "". With a null config the callback does nothing and saves
        // nothing.
        slidingTabLayout.context.dataStoreGet(KEY_CARPORT_HOME_TAB_RED_INFO, "") { savedJson ->
            tabConfig?.also {
                // When the saved JSON equals the current config, updateTabDots gets true; any
                // difference, including no saved value, gives false.
                if (GsonUtil.toJson(it).equals(savedJson)) {
                    updateTabDots(it, slidingTabLayout, true)
                } else {
                    updateTabDots(it, slidingTabLayout, false)
                }
                // The save comes after the update, so the next bind compares against this config.
                slidingTabLayout.context.dataStoreEdit(
                    KEY_CARPORT_HOME_TAB_RED_INFO,
                    GsonUtil.toJson(tabConfig)
                )
            }
        }

    }

    /**
     * Indexes 0 to 3 map to the four config fields. Any other index, or a null config, yields
     * null, and updateTabDots then hides that tab's badge.
     */
    fun getDotForTab(index: Int, config: ConfigMotorTabTextDot?) =
        if (config == null) {
            null
        } else when (index) {
            0 -> config.electric_energy
            1 -> config.motor
            2 -> config.second_motor
            3 -> config.rental_motor
            else -> null
        }
}
