/*
 * Supplies the tab views for a MotorSlidingTabLayout. createTabView inflates an empty tab layout,
 * and onAddTabView then sets its title, alignment, padding and selected state once the tab's
 * position is known. findTabTextView gives callers the title view later, for example to change its
 * enabled state when the selection moves. Errors while looking up or styling the title are logged,
 * not thrown.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.zenderen.android.log.L
import com.flyco.tablayout.ITabAdapter
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.databinding.LayoutWhiteBgBlackBkButtonTabBinding

class WhiteBgBlackBkButtonTabAdapter : ITabAdapter {

    override fun createTabView(motorSlidingTabLayout: MotorSlidingTabLayout, title: String?, context: Context): View {
        // Inflated without a parent and not attached, so the tab layout can add the root itself;
        // the title stays empty until onAddTabView.
        val binding = DataBindingUtil.inflate<LayoutWhiteBgBlackBkButtonTabBinding>(
                LayoutInflater.from(context),
                R.layout.layout_white_bg_black_bk_button_tab,
                null,
                false
        )
        return binding.root;
    }

    /**
     * Returns null when the view has no title view or when the lookup throws.
     */
    override fun findTabTextView(tabView: View): TextView? {
        var tv_tab_title: TextView? = null
        try {
            tv_tab_title = tabView.findViewById(R.id.tv_tab_title)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
        return tv_tab_title;
    }

    override fun indicatorCoverTab(): Boolean = false

    override fun onAddTabView(motorSlidingTabLayout: MotorSlidingTabLayout, view: View, title: String?, position: Int) {
        try {
            val tv_tab_title = view.findViewById<TextView>(R.id.tv_tab_title)
            if (tv_tab_title != null) {
                val layoutParams = tv_tab_title.layoutParams
                // The layout's tab gravity sets the text alignment and, when it is bottom, also
                // the title's placement inside its RelativeLayout parent.
                val gravity = motorSlidingTabLayout.tabGravity

                if (title != null) {
                    tv_tab_title.text = title
                }
                tv_tab_title.gravity = gravity
                if (layoutParams is RelativeLayout.LayoutParams) {
                    // With bottom gravity the centred rule is swapped for bottom-centre, so the
                    // title sits on the tab's lower edge; other gravities keep the rules from the
                    // layout file.
                    if (gravity == Gravity.BOTTOM) {
                        layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    }

                }

                // Puts 15dp of padding on the left and right and keeps the vertical padding from
                // the layout.
                tv_tab_title.setPadding(DisplayUtils.convertDpToPx(view.context, 15F), tv_tab_title.paddingTop, DisplayUtils.convertDpToPx(view.context, 15F), tv_tab_title.paddingBottom)
                // Only the tab whose position equals the layout's current tab starts enabled; with
                // currentTab 0, tab 0 is enabled and the rest are disabled.
                tv_tab_title.isEnabled = position == motorSlidingTabLayout.currentTab
            }

        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

    }
}
