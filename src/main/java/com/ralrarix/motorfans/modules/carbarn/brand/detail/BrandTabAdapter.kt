/*
 * Supplies MotorSlidingTabLayout with tab views inflated from a data-binding layout and styles
 * each tab's title TextView. The tab layout inflates a view through createTabView, finds its title
 * through findTabTextView and fills it through onAddTabView. onPageSelect restyles the entries of
 * textViewList by index, so it only has an effect after the caller assigns views in tab order.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail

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
import com.ralrarix.motorfans.databinding.MBrandLayoutTabBinding

/**
 * Desc: 品牌 Tab Adapter
 */
class BrandTabAdapter(val titleList: List<String>) : ITabAdapter {
    /**
     * Starts empty, so onPageSelect changes nothing until it is replaced; entry i must be the
     * title view of tab i.
     */
    var textViewList: List<TextView> = ArrayList()

    override fun createTabView(tabLayout: MotorSlidingTabLayout, title: String?, context: Context): View {
        // Inflated with no parent and attachToRoot false, so the returned root is left unattached
        // for the caller to add.
        val layoutBinding = DataBindingUtil.inflate<MBrandLayoutTabBinding>(LayoutInflater.from(context), R.layout.m_brand_layout_tab, null, false)
        return layoutBinding.root
    }

    override fun findTabTextView(tabView: View): TextView? {
        // A failed lookup is logged and returns null instead of throwing.
        return try {
            tabView.findViewById(R.id.tv_tab_title)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
            null
        }
    }

    override fun indicatorCoverTab(): Boolean {
        return false
    }

    override fun onAddTabView(motorSlidingTabLayout: MotorSlidingTabLayout, view: View, title: String?, position: Int) {
        val textView = view.findViewById<TextView>(R.id.tv_tab_title)
        textView.text = title
        // Only the tab at currentTab is enabled; with currentTab 1, the second tab is enabled and
        // all others are disabled.
        textView.isEnabled = position == motorSlidingTabLayout.currentTab
    }

    fun onPageSelect(position: Int) {
        // Every view gets the same text color. The view whose index matches position gets the
        // stroked background and bold type, and the rest get the filled background. A position
        // outside the list leaves every view unselected.
        textViewList.forEachIndexed { index, textView ->
            textView.setTextColor(Color.parseColor("#111111"))
            if (position == index) {
                textView.setBackgroundResource(R.drawable.bg_stroke_111111_radius_4)
                textView.typeface = Typeface.DEFAULT_BOLD
            } else {
                textView.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f8f9fb_radius_4)
                textView.typeface = Typeface.DEFAULT
            }
        }
    }
}
