/*
 * Builds the tab views for a sliding tab layout and recolours them when the page changes. Each tab
 * is inflated from a binding layout. Its title TextView is filled in, enabled only if it is the
 * tab that is current at creation, and appended to textViewList in the order the tabs are added.
 * onPageSelect then restyles the stored views by list index, so indices match page positions only
 * when each tab is added once, in position order.
 */
package com.ralrarix.motorfans.modules.carbarn.display.compare.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.zenderen.android.log.L
import com.flyco.tablayout.ITabAdapter
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.MImgPreviewTabBinding

/**
 * @Class: MImagePreviewTabAdapter
 */
class MImagePreviewTabAdapter constructor(val titleList: List<String>) : ITabAdapter{
    /**
     * Filled only by onAddTabView and never cleared here, so adding the tabs again appends a
     * second set of views after the first.
     */
    var textViewList: MutableList<TextView> = ArrayList()

    override fun createTabView(tabLayout: MotorSlidingTabLayout, title: String?, context: Context): View {
        return (DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.m_img_preview_tab, null, false) as MImgPreviewTabBinding).root
    }

    override fun onAddTabView(motorSlidingTabLayout: MotorSlidingTabLayout, tabView: View, title: String?, position: Int) {
        val tv = tabView.findViewById<TextView>(R.id.tv_tab_title)
        tv.text = title
        // The enabled flag only marks the tab that was current when the view was added;
        // onPageSelect changes backgrounds and leaves this flag alone.
        tv.isEnabled = position == motorSlidingTabLayout.currentTab
        this.textViewList.add(tv)
    }

    /**
     * If the lookup throws, the exception is logged and null is returned instead of being
     * propagated.
     */
    override fun findTabTextView(tabView: View): TextView? = try {
        tabView.findViewById(R.id.tv_tab_title)
    } catch (e: Exception) {
        L.e(e)
        e.printStackTrace()
        null
    }

    override fun indicatorCoverTab(): Boolean {
        return false
    }
    /**
     * The view whose index equals position gets the stroked background and every other view the
     * dark one, so exactly one tab is highlighted when position is in range, and none otherwise.
     */
    fun onPageSelect(position: Int){
        textViewList.forEachIndexed { index, textView ->
            if(position == index){
                textView.setBackgroundResource(R.drawable.bg_stroke_ffffff_radius3_w05)
            }else{
                textView.setBackgroundResource(R.drawable.bg_1d212a_r3)
            }
        }
    }
}
