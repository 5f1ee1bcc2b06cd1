/*
 * A two-option toggle whose click handlers swap background and text colours between the left and
 * right TextViews, then report the choice. The listener receives 1 for the left tab and 0 for the
 * right. mIndex is updated after the listener runs, so reading it inside the callback gives the
 * previous selection. init applies no styling, so the layout alone sets the first look.
 */
package com.ralrarix.motorfans.cars.driving.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ralrarix.motorfans.R

class SchoolExplainTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Only the click handlers change this. Assigning it from outside does not restyle either tab.
     */
    var mIndex = 1 // 当前选中的tab：1 左侧，0 右侧
    private lateinit var rootView: View
    /**
     * Optional callback. Clicks still restyle the tabs and update mIndex when it is null.
     */
    var mOnTabClickListener: ((Int) -> Unit)? = null
    private lateinit var leftTab: TextView
    private lateinit var rightTab: TextView

    init {
        rootView =
            LayoutInflater.from(context).inflate(R.layout.view_school_explain_tab, this, true)
        leftTab = rootView.findViewById(R.id.vLeftTV)
        rightTab = rootView.findViewById(R.id.vRightIV)
        // Clicking an already selected tab restyles it again and still calls the listener.
        leftTab.setOnClickListener {
            leftTab.setBackgroundResource(com.zennerel.emotofine.R.color.c666D7F_9EA2AF)
            rightTab.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent)
            leftTab.setTextColor(context.getColor(com.ralrarix.mtvideo.R.color.white))
            rightTab.setTextColor(context.getColor(com.zennerel.emotofine.R.color.c666D7F_9EA2AF))
            mOnTabClickListener?.invoke(1)
            mIndex = 1
        }
        rightTab.setOnClickListener {
            leftTab.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent)
            rightTab.setBackgroundResource(com.zennerel.emotofine.R.color.c666D7F_9EA2AF)
            leftTab.setTextColor(context.getColor(com.zennerel.emotofine.R.color.c666D7F_9EA2AF))
            rightTab.setTextColor(context.getColor(com.ralrarix.mtvideo.R.color.white))
            mOnTabClickListener?.invoke(0)
            mIndex = 0
        }
    }


}
