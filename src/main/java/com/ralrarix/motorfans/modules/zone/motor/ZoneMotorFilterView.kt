/*
 * Shows a row of three filter tabs, each a LinearLayout holding a TextView and an ImageView, all
 * inflated from view_zone_motor_filter. A tap on a tab's layout is passed to the one
 * OnItemClickListener registered through setOnItemClickListener, with one callback per tab. The
 * caller sets each tab's look on its own. displayTab switches a tab to the cff3c08 colour and
 * icon_arrow_down_2, and unDisplayTab returns it to colorToolbarTitle and icon_arrow_down_1; both
 * also replace the tab's title.
 */
package com.ralrarix.motorfans.modules.zone.motor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R

/**
 * 车型筛选菜单
 */
class ZoneMotorFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
)
    : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The view returned by inflate. Because attachToRoot is true, this is the view itself, with
     * the layout's children added under it.
     */
    lateinit var layoutView: View
    lateinit var firstFilterLayout: LinearLayout
    lateinit var secondFilterLayout: LinearLayout
    lateinit var thirdFilterLayout: LinearLayout
    lateinit var firstFilterText: TextView
    lateinit var secondFilterText: TextView
    lateinit var thirdFilterText: TextView
    lateinit var firstFilterIcon: ImageView
    lateinit var secondFilterIcon: ImageView
    lateinit var thirdFilterIcon: ImageView
    /**
     * Stays null until setOnItemClickListener is called, and tab taps are ignored while it is
     * null.
     */
    private var onItemClickListener: OnItemClickListener? = null

    init {
        // All nine lateinit views are looked up in init, so they are set before onFinishInflate or
        // any display call reads them.
        layoutView = LayoutInflater.from(context).inflate(R.layout.view_zone_motor_filter, this, true)
        firstFilterLayout = layoutView.findViewById(R.id.vFirstFilterLL)
        secondFilterLayout = layoutView.findViewById(R.id.vSecondFilterLL)
        thirdFilterLayout = layoutView.findViewById(R.id.vThirdFilterLL)
        firstFilterText = layoutView.findViewById(R.id.vFirstFilterTV)
        secondFilterText = layoutView.findViewById(R.id.vSecondFilterTV)
        thirdFilterText = layoutView.findViewById(R.id.vThirdFilterTV)
        firstFilterIcon = layoutView.findViewById(R.id.vFirstFilterIV)
        secondFilterIcon = layoutView.findViewById(R.id.vSecondFilterIV)
        thirdFilterIcon = layoutView.findViewById(R.id.vThirdFilterIV)
    }

    /**
     * The framework calls this after inflating the view from XML, so the three tab click handlers
     * are attached only on that path.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        firstFilterLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The listener is read at tap time, so a listener set after inflation still
                // receives clicks.
                onItemClickListener?.run {
                    onFirstItemClick()
                }
            }
        })
        secondFilterLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onItemClickListener?.run {
                    onSecondItemClick()
                }
            }
        })
        thirdFilterLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onItemClickListener?.run {
                    onThirdItemClick()
                }
            }
        })
    }

    /**
     * Marks one tab, chosen by position 0, 1 or 2, and sets its title; any other position changes
     * nothing. For example, displayTab(1, title) recolours only secondFilterText, writes the title
     * into it and swaps secondFilterIcon to icon_arrow_down_2.
     */
    fun displayTab(position: Int, title: String) {
        when (position) {
            0 -> {
                firstFilterText.setTextColor(resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
                firstFilterText.text = title
                firstFilterIcon.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_down_2)
            }
            1 -> {
                secondFilterText.setTextColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08))
                secondFilterText.text = title
                secondFilterIcon.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_down_2)
            }
            2 -> {
                thirdFilterText.setTextColor(resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
                thirdFilterText.text = title
                thirdFilterIcon.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_down_2)
            }
        }
    }

    /**
     * The counterpart of displayTab for the same positions. It restores the colorToolbarTitle text
     * colour and icon_arrow_down_1 and still writes the given title, so the caller supplies the
     * text for the unmarked state.
     */
    fun unDisplayTab(position: Int, title: String) {
        when (position) {
            0 -> {
                firstFilterText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.colorToolbarTitle))
                firstFilterText.text = title
                firstFilterIcon.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_down_1)
            }
            1 -> {
                secondFilterText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.colorToolbarTitle))
                secondFilterText.text = title
                secondFilterIcon.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_down_1)
            }
            2 -> {
                thirdFilterText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.colorToolbarTitle))
                thirdFilterText.text = title
                thirdFilterIcon.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_down_1)
            }
        }
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        onItemClickListener = itemClickListener
    }

    /**
     * One callback per tab, in the same order as the first, second and third layouts.
     */
    interface OnItemClickListener {
        fun onFirstItemClick()

        fun onSecondItemClick()

        fun onThirdItemClick()
    }
}
