/*
 * Supplies tab views for a sliding tab layout, built from the nearby_tab layout. createTabView
 * inflates a bare view, and onAddTabView then sets its title and enables it only when its position
 * is the current tab. findTabTextView lets the layout find the title view inside a tab.
 * onPageSelect restyles every TextView held in textViewList and outlines and bolds the one at the
 * selected index.
 */
package com.ralrarix.motorfans.modules.zone.detail.nearby

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.zenderen.android.log.L
import com.flyco.tablayout.ITabAdapter
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.NearbyTabBinding

class NearbyTabAdapter(val titleList: List<String>) : ITabAdapter {

    var textViewList = mutableListOf<TextView>()

    override fun indicatorCoverTab(): Boolean {
        return false
    }

    override fun createTabView(tabLayout: MotorSlidingTabLayout, title: String?, context: Context): View {
        return DataBindingUtil.inflate<NearbyTabBinding>(
            LayoutInflater.from(context), R.layout.nearby_tab, null, false
        ).run {
            root
        }
    }

    override fun findTabTextView(tabView: View): TextView? {
        // Any exception during the lookup is logged and returned as null instead of being thrown.
        return try {
            tabView.findViewById(R.id.tv_tab_title)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
            null
        }
    }

    override fun onAddTabView(motorSlidingTabLayout: MotorSlidingTabLayout, view: View, title: String?, position: Int) {
        val tabView = view.findViewById<TextView>(R.id.tv_tab_title)
        tabView.text = title
        val isSelected = position == motorSlidingTabLayout.currentTab
        tabView.isEnabled = isSelected
    }

    fun onPageSelect(index: Int) {
        // Every entry gets the same text colour, so only the background and typeface mark the
        // selection. An index outside the list leaves all entries unselected.
        textViewList.forEachIndexed { position, textView ->
            textView.setTextColor(Color.parseColor("#111111"))
            if (index == position) {
                textView.setBackgroundResource(R.drawable.bg_stroke_111111_radius_4)
                textView.typeface = Typeface.DEFAULT_BOLD
            } else {
                textView.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f8f9fb_radius_4)
                textView.typeface = Typeface.DEFAULT
            }
        }
    }
}
