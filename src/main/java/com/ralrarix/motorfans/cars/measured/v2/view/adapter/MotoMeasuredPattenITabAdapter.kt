/*
 * Gives MotorSlidingTabLayout custom tabs: createTabView inflates the item layout, onAddTabView
 * writes the title into its tvContent and sets its background, and findTabTextView returns that
 * tvContent.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zenderen.android.log.L
import com.flyco.tablayout.ITabAdapter
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.R

class MotoMeasuredPattenITabAdapter: ITabAdapter {

    override fun indicatorCoverTab(): Boolean {

        return false
    }

    override fun findTabTextView(tabView: View): TextView? {

        try {
            // Failures are logged and printed, and null is returned.
            return tabView.findViewById(R.id.tvContent)
        }catch (exception:Exception){
            L.e(exception)
            exception.printStackTrace()
        }

        return null
    }

    override fun onAddTabView(
        motorSlidingTabLayout: MotorSlidingTabLayout,
        view: View,
        title: String?,
        position: Int
    ) {

        var ttv =  view.findViewById<TextView>(R.id.tvContent)
        ttv.text = title

        // The tab at the layout's currentTab gets the highlighted drawable; every other tab gets
        // the white one.
        ttv.setBackgroundResource(
            if(position == motorSlidingTabLayout.currentTab) R.drawable.bg_fff3f0_ff5924_radius_3
            else com.zennerel.emotofine.R.drawable.bg_white_radius_3dp)

    }

    override fun createTabView(
        motorSlidingTabLayout: MotorSlidingTabLayout,
        title: String?,
        context: Context
    ): View {

        // Inflated without parent or title; onAddTabView sets the text afterwards.
        return View.inflate(context,R.layout.layout_moto_measured_patten_item,null)
    }
}
