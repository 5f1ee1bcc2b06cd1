/*
 * Draws a row of up to three filter tabs from the FilterItem list in filterItems and reports taps
 * through OnItemClickListener. setTabList stores the list, redraws each tab and shows as many tabs
 * as there are items. displayTab, displayTabAsArrowDown, reset and setTabColorUnSelected then
 * change one item or all of them. A tab's text, color and right icon depend on its selectStr and
 * status, where status 1 marks it open. A tap marks its tab open, calls onClick at once and calls
 * the tab's own callback 200 ms later. setTabList must run before any tap or index-based call,
 * since those read filterItems by position.
 */
package com.ralrarix.motorfans.search.view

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

import kotlin.jvm.JvmOverloads

class VehicleModelFilterView @JvmOverloads constructor(context: Context,
                              attrs: AttributeSet? = null,
                              defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var rootView: View
    private var itemClickListener: OnItemClickListener? = null
    lateinit var layoutItem1: RelativeLayout
    lateinit var layoutItem2: RelativeLayout
    lateinit var layoutItem3: RelativeLayout
    lateinit var textItem1: TextView
    lateinit var textItem2: TextView
    lateinit var textItem3: TextView

    /**
     * A selectStr equal to any of these three labels is drawn like an unselected tab by
     * updateTabItem.
     */
    private val defaultLabel1 = "品牌"
    private val defaultLabel2 = "排量"
    private val defaultLabel3 = "价格"

    /**
     * Replaced by reference in setTabList, so later changes to the caller's list show up here too.
     */
    var filterItems = arrayListOf<FilterItem>()

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.app_vehicle_model_filter, this, true)
        layoutItem1 = rootView.findViewById(R.id.rl_item1)
        layoutItem2 = rootView.findViewById(R.id.rl_item2)
        layoutItem3 = rootView.findViewById(R.id.rl_item3)
        textItem1 = rootView.findViewById(R.id.tv_item1)
        textItem2 = rootView.findViewById(R.id.tv_item2)
        textItem3 = rootView.findViewById(R.id.tv_item3)
    }



    /**
     * Sets zero left and right margins and 5, converted by toPx, on top and bottom; a view without
     * MarginLayoutParams is left alone.
     */
    private fun applyItemMargin(view: View) {
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val params = (layoutParams as ViewGroup.MarginLayoutParams)
            val topMargin = 5.toPx(context)
            val bottomMargin = 5.toPx(getContext())
            params.setMargins(0, topMargin, 0, bottomMargin)

            view.layoutParams = params
        }
    }

    /**
     * Any index other than 0, 1 or 2 falls back to the first tab's text.
     */
    fun getTextView(index: Int) = when (index) {
        0 -> textItem1
        1 -> textItem2
        2 -> textItem3
        else -> textItem1
    }

    /**
     * Runs applyItemMargin on all three tabs, replacing whatever margins they had.
     */
    fun cancelFirstMargin() {
        applyItemMargin(layoutItem1)
        applyItemMargin(layoutItem2)
        applyItemMargin(layoutItem3)
    }

    /**
     * Traced cases: selectStr "品牌" with status 1 keeps textColor and rightIcon; an empty selectStr
     * with status 1 gets selectTextColor and rightIconOpen and shows itemName; selectStr "X" with
     * status 0 gets selectTextColor and rightIconSelect; an empty selectStr with status 0 keeps
     * textColor and rightIcon.
     */
    private fun updateTabItem(relativeLayout: RelativeLayout, textView: TextView, item: FilterItem) {
        var textColor = item.textColor
        val rightIcon: Int
        if ((!TextUtils.isEmpty(item.selectStr) || item.status == 1) && !isDefaultLabel(item.selectStr)) {
            textColor = item.selectTextColor
        }

        textView.setTextColor(ContextCompat.getColor(getContext(), textColor))

        // A default label takes precedence over status, so an open tab that still shows its label
        // keeps the closed icon.
        if (isDefaultLabel(item.selectStr)) {
            rightIcon = item.rightIcon
        } else if (item.status == 1) {
            rightIcon = item.rightIconOpen
        } else if (!TextUtils.isEmpty(item.selectStr)) {
            rightIcon = item.rightIconSelect
        } else {
            rightIcon = item.rightIcon
        }

        if (!TextUtils.isEmpty(item.selectStr)) {
            textView.text = item.selectStr
        } else {
            textView.text = item.itemName
        }
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, rightIcon, 0)
    }

    /**
     * Replaces the item only when index is below the list size; either way, every tab is redrawn.
     */
    fun displayTab(index: Int, filterItem: FilterItem) {
        if (filterItems.size > index) {
            filterItems[index] = filterItem
        }
        setTabList(filterItems)
    }

    /**
     * Marks the tab closed; an empty selectInfo keeps the earlier selectStr. index must lie within
     * filterItems, or the lookup throws.
     */
    fun displayTabAsArrowDown(index: Int, selectInfo:String = "") {
        val item = filterItems[index]
        item.status = 0
        if (selectInfo.isNotEmpty()) item.selectStr = selectInfo
        updateTab(index, item)
    }

    /**
     * Indexes outside 0 to 2 are ignored, so items after the third are never drawn.
     */
    private fun updateTab(index: Int, item: FilterItem) {
        when (index) {
            0 -> updateTabItem(layoutItem1, textItem1, item)
            1 -> updateTabItem(layoutItem2, textItem2, item)
            2 -> updateTabItem(layoutItem3, textItem3, item)
        }
    }


    /**
     * Click listeners are attached only here, and Android calls this after inflating the view from
     * XML; an instance built in code gets no tap handling.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        layoutItem1.setOnClickListener(object: OnSingleClickListener(){
            override fun onClicked(v: View?) {

                // onClick fires before the tab is marked open. The tab's own callback is posted to
                // this view's queue 200 ms later, so it arrives after the tab has been updated.
                itemClickListener?.onClick()
                filterItems.get(0).let {
                    it.status = 1 // true
                    updateTab(0, it)
                }

                postDelayed({ dispatchFirstItemClick(this@VehicleModelFilterView) }, 200)

            }

            private fun dispatchFirstItemClick(owner: VehicleModelFilterView) {
                itemClickListener?.onFirstItemClick()
            }

        })

        layoutItem2.setOnClickListener(object: OnSingleClickListener(){
            override fun onClicked(v: View?) {

                itemClickListener?.onClick()
                filterItems.get(1).let {
                    it.status = 1 // true
                    updateTab(1, it)
                }

                postDelayed({ dispatchSecondItemClick(this@VehicleModelFilterView) }, 200)

            }

            private fun dispatchSecondItemClick(owner: VehicleModelFilterView) {
                itemClickListener?.onSecondItemClick()
            }
        })

        layoutItem3.setOnClickListener(object: OnSingleClickListener(){
            override fun onClicked(v: View?) {

                itemClickListener?.onClick()
                filterItems.get(2).let {
                    it.status = 1 // true
                    updateTab(2, it)
                }

                postDelayed({ dispatchThirdItemClick(this@VehicleModelFilterView) }, 200)

            }

            private fun dispatchThirdItemClick(owner: VehicleModelFilterView) {
                itemClickListener?.onThirdItemClick()
            }
        })
    }

    /**
     * Clears only selectStr and keeps status, so an open tab still shows its open icon after the
     * redraw.
     */
    fun reset() {
        filterItems.forEach {
            it.selectStr = ""
        }
        setTabList(filterItems)
    }



    /**
     * 设置不展开的颜色
     */
    fun setTabColorUnSelected(intType: Int) {
        // Changes only color and icon. Text and status stay as they were, so a later redraw can
        // bring the open look back.
        val item = filterItems[intType]
        val textView = getTextView(intType)
        textView.setTextColor(ContextCompat.getColor(context, item.textColor))
        val rightIcon = item.rightIcon
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, rightIcon, 0)
    }

    /**
     * 设置列表数据
     */
    fun setTabList(listTemp: ArrayList<FilterItem>) {
        filterItems = listTemp
        filterItems.forEachIndexed{
            index, item ->
            updateTab(index, item)
        }

        // A list of size 0 or more than 3 leaves tab visibility as it was.
        when (listTemp.size) {
            1 -> {
                layoutItem1.visibility = View.VISIBLE
                layoutItem2.visibility = View.GONE
                layoutItem3.visibility = View.GONE
            }

            2 -> {
                layoutItem1.visibility = View.VISIBLE
                layoutItem2.visibility = View.VISIBLE
                layoutItem3.visibility = View.GONE
            }

            3 -> {
                layoutItem1.visibility = View.VISIBLE
                layoutItem2.visibility = View.VISIBLE
                layoutItem3.visibility = View.VISIBLE
            }
        }
    }

    fun setTabList2(listTemp: ArrayList<FilterItem>) {
        setTabList(listTemp)
        // Hides the second tab after setTabList has shown it; its item stays in filterItems.
        layoutItem2.visibility = View.GONE
    }

    private fun isDefaultLabel(str:String?):Boolean {
        // Null never matches, so a missing selectStr is not treated as a default label.
        if (str == defaultLabel1 || str == defaultLabel2 || str == defaultLabel3) {
            return true
        }
        return false
    }


    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * onClick comes first on every tap, and one of the three item callbacks follows 200 ms later.
     */
    interface OnItemClickListener {
        fun onFirstItemClick()
        fun onSecondItemClick()
        fun onThirdItemClick()
        fun onClick()
    }
}
