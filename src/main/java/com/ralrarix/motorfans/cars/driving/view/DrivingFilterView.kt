/*
 * Shows a three-item filter bar where each label has a trailing arrow drawable and a text color
 * that together mark it as open, selected or plain. Clicking an item's container gives its label
 * the up-arrow, c06C584 style through highlightItem, then calls the matching method of the
 * registered OnDrivingFilterClickListener. Callers later set the closed look with
 * dismissFilterView or one of the display*FilterView methods, which choose between the selected
 * down-arrow style and the plain one. resetItemStyles sets all three to the plain style at once.
 * Indices 0, 1 and 2 map to firstTextView, secondTextView and thirdTextView in every method.
 */
package com.ralrarix.motorfans.cars.driving.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralrarix.motorfans.R

class DrivingFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setOnDrivingFilterClickListener runs; clicks before that still restyle the item
     * but notify nobody.
     */
    private var drivingFilterClickListener: OnDrivingFilterClickListener? = null
    /**
     * Set once in init; because inflate gets this view as root with attach set to true, it returns
     * this view itself, and the lookups search the inflated children.
     */
    var filterRootView: View
        private set
    /**
     * These three labels are what every styling method changes; they are resolved in init, so they
     * are ready before any public method is called.
     */
    val firstTextView: TextView
    val secondTextView: TextView
    val thirdTextView: TextView

    init {
        filterRootView = LayoutInflater.from(context)
            .inflate(R.layout.driving_index_filter, this, true)
        // The tv_item* labels only carry text and styling, while the rl_item* containers found in
        // onFinishInflate take the clicks.
        firstTextView = filterRootView.findViewById<TextView>(R.id.tv_item1)
        secondTextView = filterRootView.findViewById<TextView>(R.id.tv_item2)
        thirdTextView = filterRootView.findViewById<TextView>(R.id.tv_item3)
    }

    /**
     * Clicks are wired here, not in init; the framework calls this after inflating the view from
     * XML, and the safe calls skip any container id the layout lacks.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        filterRootView.findViewById<View>(R.id.rl_item1)?.setOnClickListener(::onFirstItemClick)
        filterRootView.findViewById<View>(R.id.rl_item2)?.setOnClickListener(::onSecondItemClick)
        filterRootView.findViewById<View>(R.id.rl_item3)?.setOnClickListener(::onThirdItemClick)
    }

    /**
     * Each click handler first applies the open style to its own item and then notifies the
     * listener, so the listener runs with the up-arrow already shown; the View argument is not
     * used.
     */
    private fun onFirstItemClick(v: View) {
        highlightItem(0)
        drivingFilterClickListener?.onFirstClick()
    }

    private fun onSecondItemClick(v: View) {
        highlightItem(1)
        drivingFilterClickListener?.onSecondClick()
    }

    private fun onThirdItemClick(v: View) {
        highlightItem(2)
        drivingFilterClickListener?.onThirdClick()
    }

    /**
     * Applies the open style (up_select icon, c06C584 color) to one item and leaves the other two
     * as they are; an index outside 0..2 changes nothing. Example: highlightItem(1) restyles only
     * secondTextView.
     */
    fun highlightItem(index: Int) {
        when (index) {
            0 -> {
                firstTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_usedmotor_filter_up_select, 0)
                firstTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c06C584))
            }
            1 -> {
                secondTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_usedmotor_filter_up_select, 0)
                secondTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c06C584))
            }
            2 -> {
                thirdTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_usedmotor_filter_up_select, 0)
                thirdTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c06C584))
            }
        }
    }

    /**
     * Returns one item to a down-arrow look. For items 0 and 2, isSelected (default false) picks
     * the selected or plain style. Item 1 ignores isSelected and decides from its own current
     * text.
     */
    fun dismissFilterView(index: Int, isSelected: Boolean = false) {
        when (index) {
            0 -> {
                if (isSelected) {
                    firstTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_usedmotor_filter_down_select, 0)
                    firstTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c06C584))
                } else {
                    firstTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_usedmotor_filter_down, 0)
                    firstTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cffffff_c000000))
                }
            }
            1 -> {
                // The plain style is used only while the second label shows exactly this literal;
                // any other text, such as one set through displaySecondFilterView, keeps the
                // selected style.
                if (secondTextView.text == "驾照类型") {
                    secondTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_usedmotor_filter_down, 0)
                    secondTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cffffff_c000000))
                } else {
                    secondTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_usedmotor_filter_down_select, 0)
                    secondTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c06C584))
                }
            }
            2 -> {
                if (isSelected) {
                    thirdTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_usedmotor_filter_down_select, 0)
                    thirdTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c06C584))
                } else {
                    thirdTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_usedmotor_filter_down, 0)
                    thirdTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cffffff_c000000))
                }
            }
        }
    }

    /**
     * Picks the style from the content and then sets it as the text. The literal compared here is
     * the label DrivingFirstSortPopup pairs with SORT_RECOMMEND, so that option gets the plain
     * style and any other text gets the selected one. Example: passing the SORT_PRICE label gives
     * down_select with c06C584.
     */
    fun displayFirstFilterView(content: String) {
        if ("综合排序" == content) {
            firstTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_usedmotor_filter_down, 0)
            firstTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cffffff_c000000))
        } else {
            firstTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_usedmotor_filter_down_select, 0)
            firstTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c06C584))
        }
        firstTextView.text = content
    }

    /**
     * hasLinkage defaults to true, so a call with only content shows the item as selected; pass
     * false to show the text in the plain style.
     */
    fun displaySecondFilterView(content: String, hasLinkage: Boolean = true) {
        if (hasLinkage) {
            secondTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_usedmotor_filter_down_select, 0)
            secondTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c06C584))
        } else {
            secondTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_usedmotor_filter_down, 0)
            secondTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cffffff_c000000))
        }
        secondTextView.text = content
    }

    /**
     * Follows the same rule as displaySecondFilterView, applied to the third label.
     */
    fun displayThirdFilterView(content: String, hasLinkage: Boolean = true) {
        if (hasLinkage) {
            thirdTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_usedmotor_filter_down_select, 0)
            thirdTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c06C584))
        } else {
            thirdTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_usedmotor_filter_down, 0)
            thirdTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cffffff_c000000))
        }
        thirdTextView.text = content
    }

    /**
     * Sets all three items to the plain down-arrow style and leaves their text unchanged;
     * dismissFilterView, by contrast, handles one index at a time.
     */
    fun resetItemStyles() {
        firstTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_usedmotor_filter_down, 0)
        secondTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_usedmotor_filter_down, 0)
        thirdTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_usedmotor_filter_down, 0)

        firstTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cffffff_c000000))
        secondTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cffffff_c000000))
        thirdTextView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cffffff_c000000))
    }

    fun setOnDrivingFilterClickListener(listener: OnDrivingFilterClickListener) {
        drivingFilterClickListener = listener
    }

    /**
     * Each method matches one item index (0, 1, 2) and runs after highlightItem has already styled
     * that item.
     */
    interface OnDrivingFilterClickListener {
        fun onFirstClick()
        fun onSecondClick()
        fun onThirdClick()
    }
}
