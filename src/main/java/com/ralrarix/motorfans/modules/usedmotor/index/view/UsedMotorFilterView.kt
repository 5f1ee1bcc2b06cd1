/*
 * Renders a row of up to five filter tabs from a list of FilterItem, deriving each tab's label,
 * text color and end icon from the item's status and selectStr. setTabList stores the list,
 * redraws each slot through updateTab and bindTab, and shows one slot per entry. The display and
 * reset methods change entries of that same stored list and redraw. A tap marks its item, redraws
 * the tab, calls onClick at once and the slot's own callback 200 ms later. setTabList must run
 * before any tap or position-based call, because those index the stored list directly and throw
 * while it is empty.
 */
package com.ralrarix.motorfans.modules.usedmotor.index.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.usedmotor.bean.FilterItem

class UsedMotorFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Once setTabList runs, this holds the caller's list itself, not a copy, so status and
     * selectStr changes made here are visible to whoever passed it in.
     */
    private var tabList: ArrayList<FilterItem> = arrayListOf()
    private lateinit var rootView: View
    private lateinit var firstItemLayout: RelativeLayout
    private lateinit var secondItemLayout: RelativeLayout
    private lateinit var thirdItemLayout: RelativeLayout
    private lateinit var fourthItemLayout: RelativeLayout
    private lateinit var fifthItemLayout: RelativeLayout
    private lateinit var firstItemText: TextView
    private lateinit var secondItemText: TextView
    private lateinit var thirdItemText: TextView
    private lateinit var fourthItemText: TextView
    private lateinit var fifthItemText: TextView
    /**
     * Null until setOnItemClickListener is called; every call through it uses ?., so taps before
     * that only update the tab state.
     */
    private var itemClickListener: OnItemClickListener? = null

    init {
        // With attachToRoot true, the layout's views are added to this LinearLayout and inflate
        // returns this view, so the lookups below search its own children.
        rootView = LayoutInflater.from(context).inflate(R.layout.app_index_filter, this, true)
        firstItemLayout = rootView.findViewById(R.id.rl_item1)
        secondItemLayout = rootView.findViewById(R.id.rl_item2)
        thirdItemLayout = rootView.findViewById(R.id.rl_item3)
        fourthItemLayout = rootView.findViewById(R.id.rl_item4)
        fifthItemLayout = rootView.findViewById(R.id.rl_item5)
        firstItemText = rootView.findViewById(R.id.tv_item1)
        secondItemText = rootView.findViewById(R.id.tv_item2)
        thirdItemText = rootView.findViewById(R.id.tv_item3)
        fourthItemText = rootView.findViewById(R.id.tv_item4)
        fifthItemText = rootView.findViewById(R.id.tv_item5)
    }

    /**
     * Sets top and bottom margins to 5.toPx(context) and the side margins to zero, but only when
     * the params support margins; reassigning layoutParams makes the change take effect.
     */
    private fun applyVerticalMargins(view: View) {
        val params = view.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            val vm = 5.toPx(context)
            params.setMargins(0, vm, 0, vm)
            view.layoutParams = params
        }
    }

    /**
     * Maps a slot index to its label view; any index outside 0..4 falls back to the first label.
     */
    private fun getTabTextView(position: Int): TextView {
        return when (position) {
            0 -> firstItemText
            1 -> secondItemText
            2 -> thirdItemText
            3 -> fourthItemText
            4 -> fifthItemText
            else -> firstItemText
        }
    }

    /**
     * Colors and icons are resource ids. Status 1 gives selectTextColor and rightIconOpen. Status
     * 0 with a non-empty selectStr other than the fixed literal gives selectTextColor and
     * rightIconSelect. Status 0 with that literal, or with an empty selectStr, gives textColor and
     * rightIcon. The label is selectStr when it is non-empty, otherwise itemName.
     */
    private fun bindTab(layout: RelativeLayout, textView: TextView, item: FilterItem) {
        val defaultTextColor = item.textColor
        val selectedTextColor = item.selectTextColor

        val textColor = when {
            !TextUtils.isEmpty(item.selectStr) || item.status == 1 -> selectedTextColor
            else -> defaultTextColor
        }

        // Overrides the choice above for one fixed label: a closed tab showing that literal keeps
        // the default color, as if nothing were selected.
        val finalTextColor = if (item.status == 0 && "综合排序" == item.selectStr) {
            item.textColor
        } else {
            textColor
        }

        textView.setTextColor(ContextCompat.getColor(context, finalTextColor))

        var rightIcon = item.rightIcon
        if (item.status == 1) {
            rightIcon = item.rightIconOpen
        } else {
            if (!TextUtils.isEmpty(item.selectStr)) {
                rightIcon = item.rightIconSelect
            }
            if ("综合排序" == item.selectStr) {
                rightIcon = item.rightIcon
            }
        }

        if (!TextUtils.isEmpty(item.selectStr)) {
            textView.text = item.selectStr
        } else {
            textView.text = item.itemName
        }

        // Puts the icon only at the end edge; 0 in the other slots means no drawable there.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, rightIcon, 0)
    }

    /**
     * Applies the same vertical margin to all five slots, replacing whatever top and bottom
     * margins the layout gave them.
     */
    fun cancelFirstMargin() {
        for (v in arrayOf(
            firstItemLayout, secondItemLayout, thirdItemLayout,
            fourthItemLayout, fifthItemLayout
        )) {
            applyVerticalMargins(v)
        }
    }

    /**
     * Indices past 4 match no branch and are ignored, so a list longer than five draws only its
     * first five items.
     */
    private fun updateTab(position: Int, item: FilterItem) {
        when (position) {
            0 -> bindTab(firstItemLayout, firstItemText, item)
            1 -> bindTab(secondItemLayout, secondItemText, item)
            2 -> bindTab(thirdItemLayout, thirdItemText, item)
            3 -> bindTab(fourthItemLayout, fourthItemText, item)
            4 -> bindTab(fifthItemLayout, fifthItemText, item)
        }
    }

    /**
     * Replaces the entry only when position is in range; an out-of-range position replaces
     * nothing, but every tab is still redrawn.
     */
    fun displayTab(position: Int, filterItem: FilterItem) {
        if (tabList.size > position) {
            tabList[position] = filterItem
        }
        setTabList(tabList)
    }

    /**
     * Closes the tab (status 0) and throws if position is outside tabList. An empty selectInfo
     * keeps the current selectStr. Example: selectInfo "A" with changeNameWithSelect false clears
     * selectStr, so the tab falls back to itemName.
     */
    fun displayTabAsArrowDown(position: Int, selectInfo: String = "", changeNameWithSelect : Boolean = true) {
        val item = tabList[position]
        item.status = 0
        if (selectInfo.isNotEmpty()) {
            item.selectStr = if (!changeNameWithSelect) "" else selectInfo
        }
        updateTab(position, item)
    }

    /**
     * Unlike displayTabAsArrowDown, this always overwrites selectStr, so the default empty string
     * clears the selection.
     */
    fun displayTabAsArrowDown2(position: Int, selectInfo: String = "") {
        val item = tabList[position]
        item.status = 0
        item.selectStr = selectInfo
        updateTab(position, item)
    }

    /**
     * Clicks are wired here rather than in init, so listeners are attached only when this view is
     * inflated from XML. Each handler reads tabList at a fixed index and throws if the list is
     * shorter.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        firstItemLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                itemClickListener?.onClick()
                val item = tabList[0]
                item.status = 1
                updateTab(0, item)

                // onClick has already fired; the slot callback runs 200 ms later through the
                // view's message queue, after the redraw above.
                postDelayed({ itemClickListener?.onFirstItemClick() }, 200)
            }
        })

        secondItemLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                itemClickListener?.onClick()
                val item = tabList[1]
                // On tap, the second tab is redrawn with status 0 rather than 1.
                item.status = 0
                updateTab(1, item)

                postDelayed({ itemClickListener?.onSecondItemClick() }, 200)
            }
        })

        thirdItemLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                itemClickListener?.onClick()
                val item = tabList[2]
                item.status = 1
                updateTab(2, item)

                postDelayed({ itemClickListener?.onThirdItemClick() }, 200)
            }
        })

        fourthItemLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                itemClickListener?.onClick()
                val item = tabList[3]
                item.status = 1
                updateTab(3, item)

                postDelayed({ itemClickListener?.onFourthItemClick() }, 200)
            }
        })

        fifthItemLayout.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                itemClickListener?.onClick()
                // The fifth slot leaves its item and appearance unchanged and only forwards the
                // callbacks.
                postDelayed({ itemClickListener?.onFiveItemClick() }, 200)
            }
        })
    }

    /**
     * Clears every selection text but leaves status as it is, then redraws so the labels return to
     * itemName.
     */
    fun reset() {
        for (item in tabList) {
            item.selectStr = ""
        }
        setTabList(tabList)
    }

    /**
     * Changes only color and icon to their defaults; label text and status stay as they were, so a
     * later redraw can bring back the selected look.
     */
    fun setTabColorUnSelected(position: Int) {
        val item = tabList[position]
        val textView = getTabTextView(position)
        textView.setTextColor(ContextCompat.getColor(context, item.textColor))
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, item.rightIcon, 0)
    }

    fun setTabList(listTemp: ArrayList<FilterItem>) {
        tabList = listTemp
        listTemp.forEachIndexed { index, filterItem ->
            updateTab(index, filterItem)
        }

        // Shows the first N slots for a list size N from 1 to 5; for 0 or more than 5, no branch
        // matches and visibility is left as it was.
        when (listTemp.size) {
            1 -> {
                firstItemLayout.visibility = View.VISIBLE
                secondItemLayout.visibility = View.GONE
                thirdItemLayout.visibility = View.GONE
                fourthItemLayout.visibility = View.GONE
                fifthItemLayout.visibility = View.GONE
            }
            2 -> {
                firstItemLayout.visibility = View.VISIBLE
                secondItemLayout.visibility = View.VISIBLE
                thirdItemLayout.visibility = View.GONE
                fourthItemLayout.visibility = View.GONE
                fifthItemLayout.visibility = View.GONE
            }
            3 -> {
                firstItemLayout.visibility = View.VISIBLE
                secondItemLayout.visibility = View.VISIBLE
                thirdItemLayout.visibility = View.VISIBLE
                fourthItemLayout.visibility = View.GONE
                fifthItemLayout.visibility = View.GONE
            }
            4 -> {
                firstItemLayout.visibility = View.VISIBLE
                secondItemLayout.visibility = View.VISIBLE
                thirdItemLayout.visibility = View.VISIBLE
                fourthItemLayout.visibility = View.VISIBLE
                fifthItemLayout.visibility = View.GONE
            }
            5 -> {
                firstItemLayout.visibility = View.VISIBLE
                secondItemLayout.visibility = View.VISIBLE
                thirdItemLayout.visibility = View.VISIBLE
                fourthItemLayout.visibility = View.VISIBLE
                fifthItemLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same as setTabList, then hides the second slot whatever the list size; a later setTabList
     * with two or more items shows it again.
     */
    fun setTabList2(listTemp: ArrayList<FilterItem>) {
        setTabList(listTemp)
        secondItemLayout.visibility = View.GONE
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * onClick is called on every tap before the slot's own method.
     */
    interface OnItemClickListener {
        fun onFirstItemClick()
        fun onSecondItemClick()
        fun onThirdItemClick()
        fun onFourthItemClick()
        fun onFiveItemClick()
        fun onClick()
    }
}
