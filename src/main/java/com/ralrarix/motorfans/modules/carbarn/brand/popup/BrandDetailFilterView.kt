/*
 * Shows a row of four filter tabs, each a layout holding a text label and an arrow icon, and
 * tracks which tab is currently open. A click on a tab's layout calls expandTab, which saves that
 * tab's current text color and icon in savedTabState before restyling it, and then passes the
 * click to the registered OnItemClickListener. closeTab puts the saved look back, but only for the
 * same index. displayTab and unDisplayTab give a tab its final styling and throw away any saved
 * look. Only one tab's earlier look is stored at a time, so expanding a second tab overwrites the
 * first tab's saved look.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.popup

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenderen.android.util.OnSingleClickListener
import com.zennerel.emotofine.R

/**
 * Inflates view_filter_detail_brand into itself during init, so every tab view is looked up and
 * ready once construction ends.
 */
class BrandDetailFilterView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds what inflate returns. With attachToRoot set to true, that is this view itself, so the
     * lookups below search the inflated children.
     */
    lateinit var view: View
    /**
     * The layouts, texts and icons form four parallel sets that the methods below address by index
     * 0 to 3, with index 0 being the first set.
     */
    lateinit var firstFilterLayout: LinearLayout

    lateinit var secondFilterLayout: LinearLayout

    lateinit var thirdFilterLayout: LinearLayout

    lateinit var fourthFilterLayout: LinearLayout

    lateinit var firstFilterText: TextView

    lateinit var secondFilterText: TextView

    lateinit var thirdFilterText: TextView

    lateinit var fourthFilterText: TextView

    lateinit var firstFilterIcon: ImageView

    lateinit var secondFilterIcon: ImageView

    lateinit var thirdFilterIcon: ImageView

    /**
     * Declared without lateinit; Kotlin accepts this because init assigns it before construction
     * finishes.
     */
    var fourthFilterIcon: ImageView

    /**
     * Stays null until setOnItemClickListener is called. Clicks still expand their tab when it is
     * null.
     */
    private var onItemClickListener: OnItemClickListener? = null


    init {
        // Must run before any findViewById below, because the tab views exist only once the layout
        // is attached to this view.
        view = LayoutInflater.from(context).inflate(com.ralrarix.motorfans.R.layout.view_filter_detail_brand, this, true)
        firstFilterLayout = view.findViewById(com.ralrarix.motorfans.R.id.vFirstFilterLL)
        secondFilterLayout = view.findViewById(com.ralrarix.motorfans.R.id.vSecondFilterLL)
        thirdFilterLayout = view.findViewById(com.ralrarix.motorfans.R.id.vThirdFilterLL)
        fourthFilterLayout = view.findViewById(com.ralrarix.motorfans.R.id.vFourthFilterLL)
        firstFilterText = view.findViewById(com.ralrarix.motorfans.R.id.vFirstFilterTV)
        secondFilterText = view.findViewById(com.ralrarix.motorfans.R.id.vSecondFilterTV)
        thirdFilterText = view.findViewById(com.ralrarix.motorfans.R.id.vThirdFilterTV)
        fourthFilterText = view.findViewById(com.ralrarix.motorfans.R.id.vFourthFilterTV)
        firstFilterIcon = view.findViewById(com.ralrarix.motorfans.R.id.vFirstFilterIV)
        secondFilterIcon = view.findViewById(com.ralrarix.motorfans.R.id.vSecondFilterIV)
        thirdFilterIcon = view.findViewById(com.ralrarix.motorfans.R.id.vThirdFilterIV)
        fourthFilterIcon = view.findViewById(com.ralrarix.motorfans.R.id.vFourthFilterIV)
    }


    /**
     * Holds at most one saved look: an index paired with that tab's color and drawable from just
     * before expandTab changed them. Null means there is nothing to restore.
     */
    private var savedTabState: Pair<Int, Pair<Int, Drawable>> ?= null // tab index to text color + icon
    /**
     * Reads the old color and drawable before overwriting them, so the saved values are the look
     * from before expansion. For example, expandTab(2) stores (2, (old color, old icon)) and then
     * applies c06C584 and the up-select icon. Any index outside 0 to 3 clears the saved look and
     * changes no view.
     */
    fun expandTab(index: Int) {
        when (index) {
            0 -> {
                savedTabState = Pair(0,Pair(firstFilterText.currentTextColor, firstFilterIcon.drawable))
                firstFilterText.setTextColor(ContextCompat.getColor(context, R.color.c06C584))
                firstFilterIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_usedmotor_filter_up_select)
            }
            1 -> {
                savedTabState = Pair(1,Pair(secondFilterText.currentTextColor, secondFilterIcon.drawable))
                secondFilterText.setTextColor(ContextCompat.getColor(context, R.color.c06C584))
                secondFilterIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_usedmotor_filter_up_select)
            }
            2 -> {
                savedTabState = Pair(2,Pair(thirdFilterText.currentTextColor, thirdFilterIcon.drawable))
                thirdFilterText.setTextColor(ContextCompat.getColor(context, R.color.c06C584))
                thirdFilterIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_usedmotor_filter_up_select)
            }
            3 -> {
                savedTabState = Pair(3,Pair(fourthFilterText.currentTextColor, fourthFilterIcon.drawable))
                fourthFilterText.setTextColor(ContextCompat.getColor(context, R.color.c06C584))
                fourthFilterIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_usedmotor_filter_up_select)
            }

            else -> {
                savedTabState = null
            }
        }
    }

    /**
     * Restores only when the saved look belongs to this index. For example, after expandTab(1),
     * closeTab(1) reverts the second tab, while closeTab(0) changes nothing.
     */
    fun closeTab(index: Int) {
        if (savedTabState?.first == index) {
            when (index) {
                0 -> {
                    // The index check above has already shown savedTabState is non-null, which is
                    // what lets the !! pass here.
                    firstFilterText.setTextColor(savedTabState?.second?.first!!)
                    firstFilterIcon.setImageDrawable(savedTabState?.second?.second)
                }
                1 -> {
                    secondFilterText.setTextColor(savedTabState?.second?.first!!)
                    secondFilterIcon.setImageDrawable(savedTabState?.second?.second)
                }
                2 -> {
                    thirdFilterText.setTextColor(savedTabState?.second?.first!!)
                    thirdFilterIcon.setImageDrawable(savedTabState?.second?.second)
                }
                3 -> {
                    fourthFilterText.setTextColor(savedTabState?.second?.first!!)
                    fourthFilterIcon.setImageDrawable(savedTabState?.second?.second)
                }
            }
        }
        // Cleared even when nothing was restored, so an old saved look cannot revert a tab on some
        // later closeTab.
        savedTabState = null
    }


    /**
     * Shows that a tab has a chosen value by setting its label to title, its color to c06C584 and
     * its icon to the down-select icon. The saved look is dropped first so that a later closeTab
     * cannot put the pre-expansion look back over this styling.
     */
    fun displayTab(index: Int, title: String) {
        savedTabState = null
        when (index) {
            0 -> {
                firstFilterText.setTextColor(resources.getColor(R.color.c06C584))
                firstFilterText.text = title
                firstFilterIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_usedmotor_filter_down_select)
            }
            1 -> {
                secondFilterText.setTextColor(ContextCompat.getColor(context, R.color.c06C584))
                secondFilterText.text = title
                secondFilterIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_usedmotor_filter_down_select)
            }
            2 -> {
                thirdFilterText.setTextColor(resources.getColor(R.color.c06C584))
                thirdFilterText.text = title
                thirdFilterIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_usedmotor_filter_down_select)
            }
            3 -> {
                fourthFilterText.setTextColor(ContextCompat.getColor(context, R.color.c06C584))
                fourthFilterText.text = title
                fourthFilterIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_usedmotor_filter_down_select)
            }
        }
    }

    /**
     * Styles the second tab the same way displayTab(1, infoStr) does, but leaves savedTabState
     * alone. A pending closeTab(1) would therefore still restore the old color and icon, though
     * not the text.
     */
    fun setSecondInfo(infoStr: String) {
        secondFilterText.setText(infoStr)
        secondFilterText.setTextColor(resources.getColor(R.color.c06C584))
        secondFilterIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_usedmotor_filter_down_select)
    }

    /**
     * Click handlers are attached here, and Android calls onFinishInflate once this view's XML has
     * been inflated.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each handler expands its tab before notifying the listener. The saved look therefore
        // already exists when the listener runs and can call closeTab for that index.
        firstFilterLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                expandTab(0)
                if (onItemClickListener != null) {
                    onItemClickListener?.onFirstItemClick()
                }
            }
        })
        secondFilterLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                expandTab(1)
                if (onItemClickListener != null) {
                    onItemClickListener?.onSecondItemClick()
                }
            }
        })
        thirdFilterLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                expandTab(2)
                if (onItemClickListener != null) {
                    onItemClickListener?.onThirdItemClick()
                }
            }
        })
        fourthFilterLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                expandTab(3)
                if (onItemClickListener != null) {
                    onItemClickListener?.onFourthItemClick()
                }
            }
        })
    }

    /**
     * Has one callback per tab, in the same order as the indices 0 to 3 that expandTab uses.
     */
    interface OnItemClickListener {
        fun onFirstItemClick()
        fun onSecondItemClick()
        fun onThirdItemClick()
        fun onFourthItemClick()
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.onItemClickListener = itemClickListener
    }

    /**
     * Returns a tab to its unselected look by setting the colorToolbarTitle color and the plain
     * down icon. It drops the saved look for the same reason displayTab does.
     */
    fun unDisplayTab(index: Int, title: String) {
        savedTabState = null
        when (index) {
            0 -> {
                firstFilterText.setTextColor(ContextCompat.getColor(context, R.color.colorToolbarTitle))
                firstFilterText.text = title
                firstFilterIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_usedmotor_filter_down)
            }
            1 -> {
                secondFilterText.setTextColor(ContextCompat.getColor(context, R.color.colorToolbarTitle))
                secondFilterText.text = title
                secondFilterIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_usedmotor_filter_down)
            }
            2 -> {
                thirdFilterText.setTextColor(ContextCompat.getColor(context, R.color.colorToolbarTitle))
                thirdFilterText.text = "价格"
                thirdFilterIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_usedmotor_filter_down)
            }
            3 -> {
                fourthFilterText.setTextColor(ContextCompat.getColor(context, R.color.colorToolbarTitle))
                fourthFilterText.text = title
                fourthFilterIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_usedmotor_filter_down)
            }
        }
    }
}
