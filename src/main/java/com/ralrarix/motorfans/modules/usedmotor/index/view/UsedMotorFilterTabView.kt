/*
 * Shows a bar of up to five filter tabs from one layout, each drawn from a FilterItem in a shared
 * list. setTabList stores the list by reference, binds each item's text, colour and right icon,
 * and hides containers past the list size. A tab click notifies the listener at once, rebinds that
 * tab with a new status (except the fifth), and then fires the tab's own callback 200 ms later.
 * The other methods change items in the stored list and rebind them. They index it directly, so
 * setTabList must run before them.
 */
package com.ralrarix.motorfans.modules.usedmotor.index.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.usedmotor.bean.FilterItem

class UsedMotorFilterTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var rootView: View
    private lateinit var rlItem1: RelativeLayout
    private lateinit var rlItem2: RelativeLayout
    private lateinit var rlItem3: RelativeLayout
    private lateinit var rlItem4: RelativeLayout
    private lateinit var rlItem5: RelativeLayout
    private lateinit var tvItem1: TextView
    private lateinit var tvItem2: TextView
    private lateinit var tvItem3: TextView
    private lateinit var tvItem4: TextView
    private lateinit var tvItem5: TextView

    /**
     * Holds the caller's own list object, so changes made here to its items are seen by the caller
     * and the other way round.
     */
    private var list: ArrayList<FilterItem> = arrayListOf()

    /**
     * When false, clicks leave every tab's status and look unchanged, but the listener callbacks
     * still fire.
     */
    var needChangeTabStatus: Boolean = true  // 是否需要点击状态改变

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.mf_um_filter_tab_view, this, true)
        rlItem1 = rootView.findViewById(R.id.rl_item1)
        rlItem2 = rootView.findViewById(R.id.rl_item2)
        rlItem3 = rootView.findViewById(R.id.rl_item3)
        rlItem4 = rootView.findViewById(R.id.rl_item4)
        rlItem5 = rootView.findViewById(R.id.rl_item5)
        tvItem1 = rootView.findViewById(R.id.tv_item1)
        tvItem2 = rootView.findViewById(R.id.tv_item2)
        tvItem3 = rootView.findViewById(R.id.tv_item3)
        tvItem4 = rootView.findViewById(R.id.tv_item4)
        tvItem5 = rootView.findViewById(R.id.tv_item5)
    }

    /**
     * Any index outside 0..4 falls back to the first tab's text view.
     */
    private fun textViewAt(index: Int): TextView = when (index) {
        0 -> tvItem1
        1 -> tvItem2
        2 -> tvItem3
        3 -> tvItem4
        4 -> tvItem5
        else -> tvItem1
    }

    private fun bindItem(item: RelativeLayout, tvItem: TextView, filterItem: FilterItem) {
        // Only status 1 counts as selected: it uses the select colour and the open icon, and every
        // other value uses the normal pair.
        val textColor = when (filterItem.status) {
            1 -> filterItem.selectTextColor
            else -> filterItem.textColor
        }
        tvItem.setTextColor(ContextCompat.getColor(context, textColor))

        val rightRes = when (filterItem.status) {
            1 -> filterItem.rightIconOpen
            else -> filterItem.rightIcon
        }

        // A non-empty selectStr, such as a chosen value, replaces itemName as the tab label, and
        // an empty one shows itemName again.
        if (!TextUtils.isEmpty(filterItem.selectStr)) {
            tvItem.text = filterItem.selectStr
        } else {
            tvItem.text = filterItem.itemName
        }
        tvItem.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, rightRes, 0)
    }

    private fun bindTab(index: Int, filterItem: FilterItem) {
        // Indexes above 4 match no branch, so a sixth item or beyond stays in the list but is
        // never drawn.
        when (index) {
            0 -> bindItem(rlItem1, tvItem1, filterItem)
            1 -> bindItem(rlItem2, tvItem2, filterItem)
            2 -> bindItem(rlItem3, tvItem3, filterItem)
            3 -> bindItem(rlItem4, tvItem4, filterItem)
            4 -> bindItem(rlItem5, tvItem5, filterItem)
        }
    }

    /**
     * Uses rightIconSelect, a third icon different from the open icon that bindItem picks for
     * status 1.
     */
    private fun applySelectedStyle(index: Int) {
        val data = list[index]
        val tvItem = textViewAt(index)
        tvItem.setTextColor(ContextCompat.getColor(context, data.selectTextColor))
        tvItem.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, data.rightIconSelect, 0)
    }

    private fun applyNormalStyle(index: Int) {
        val data = list[index]
        val tvItem = textViewAt(index)
        tvItem.setTextColor(ContextCompat.getColor(context, data.textColor))
        tvItem.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, data.rightIcon, 0)
    }


    /**
     * 替换指定位置的tab数据并刷新
     *
     * @param index
     * @param filterItem
     */
    fun displayTab(index: Int, filterItem: FilterItem) {
        // An out-of-range index skips the replacement, but every tab is still rebound from the
        // current list.
        if (list.size > index) {
            list[index] = filterItem
        }
        setTabList(list)
    }

    /**
     * 反正回到基本状态，只是status设置为0
     *
     * @param index
     */
    fun displayTabAsArrowDown(index: Int, selectInfo: String = "") {
        // Throws if index is past the list end. The status is reset on the shared item, so later
        // full rebinds keep it collapsed.
        val filterItem = list[index]
        filterItem.status = 0
        if (selectInfo.isNotEmpty()) {
            filterItem.selectStr = selectInfo
        }
        bindTab(index, filterItem)
    }

    /**
     * Listeners are attached here, which the framework calls only when this view is inflated from
     * XML, so a view built in code gets no tab clicks.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        rlItem1.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                onItemClickListener?.onClick()
                // Sets the first tab's status to 1 before the delayed callback, so it is drawn
                // with the select colour and open icon.
                processUpdateTabSelectedStatusAction(0, 1)
                postDelayed({ onItemClickListener?.onFirstItemClick() }, 200)
            }
        })
        rlItem2.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                onItemClickListener?.onClick()
                processUpdateTabSelectedStatusAction(1, 1)
                postDelayed({ onItemClickListener?.onSecondItemClick() }, 200)
            }
        })
        rlItem3.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                onItemClickListener?.onClick()
                // The third tab gets status 0, so a click leaves it with its normal colour and
                // icon.
                processUpdateTabSelectedStatusAction(2, 0)
                postDelayed({ onItemClickListener?.onThirdItemClick() }, 200)
            }
        })
        rlItem4.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                onItemClickListener?.onClick()
                processUpdateTabSelectedStatusAction(3, 1)
                postDelayed({ onItemClickListener?.onFourthItemClick() }, 200)
            }
        })
        // The fifth tab changes no status and only notifies the listener.
        rlItem5.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                onItemClickListener?.onClick()
                postDelayed({ onItemClickListener?.onFiveItemClick() }, 200)
            }
        })
    }

    //更新选中tab的选中状态
    fun processUpdateTabSelectedStatusAction(index: Int, status: Int) {
        // Throws if list holds no item at index, for example when a click comes before setTabList.
        if (needChangeTabStatus) {
            val filterItem = list[index]
            filterItem.status = status
            bindTab(index, filterItem)
        }
    }

    fun reset() {
        // Clears only the selections; statuses stay as they are, so a tab with status 1 keeps its
        // selected look after the rebind.
        for (item in list) {
            item.selectStr = ""
        }
        setTabList(list)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        onItemClickListener = itemClickListener
    }

    /**
     * 设置tab列表
     *
     * @param listTemp 过滤list
     */
    fun setTabList(listTemp: ArrayList<FilterItem>) {
        // Items are bound before visibility is set, and each bind reads its own item, so the order
        // does not change the result.
        list = listTemp
        listTemp.forEachIndexed { index, item -> bindTab(index, item) }

        // Example: a size of 3 shows tabs 1–3 and hides 4–5. A size of 0 or above 5 matches no
        // branch, so the earlier visibility stays.
        when (listTemp.size) {
            5 -> {
                rlItem1.visibility = View.VISIBLE
                rlItem2.visibility = View.VISIBLE
                rlItem3.visibility = View.VISIBLE
                rlItem4.visibility = View.VISIBLE
                rlItem5.visibility = View.VISIBLE
            }

            4 -> {
                rlItem1.visibility = View.VISIBLE
                rlItem2.visibility = View.VISIBLE
                rlItem3.visibility = View.VISIBLE
                rlItem4.visibility = View.VISIBLE
                rlItem5.visibility = View.GONE
            }

            3 -> {
                rlItem1.visibility = View.VISIBLE
                rlItem2.visibility = View.VISIBLE
                rlItem3.visibility = View.VISIBLE
                rlItem4.visibility = View.GONE
                rlItem5.visibility = View.GONE
            }

            2 -> {
                rlItem1.visibility = View.VISIBLE
                rlItem2.visibility = View.VISIBLE
                rlItem3.visibility = View.GONE
                rlItem4.visibility = View.GONE
                rlItem5.visibility = View.GONE
            }

            1 -> {
                rlItem1.visibility = View.VISIBLE
                rlItem2.visibility = View.GONE
                rlItem3.visibility = View.GONE
                rlItem4.visibility = View.GONE
                rlItem5.visibility = View.GONE
            }
        }
    }

    /**
     * tab文字在normalInfo中时重置为初始颜色, 否则显示为选中颜色
     *
     * @param index
     */
    fun updateTabColorToNormal(index: Int, normalInfo: List<String>) {
        // Matches the label currently shown, which may be selectStr or itemName, against
        // normalInfo. A match restores the normal colour and icon, and anything else gets the
        // select colour and rightIconSelect.
        if (normalInfo.contains(textViewAt(index).text.toString())) {
            applyNormalStyle(index)
        } else {
            applySelectedStyle(index)
        }
    }



    /**
     * On every tab click onClick fires first, and the numbered method for that tab follows 200 ms
     * later.
     */
    interface OnItemClickListener {
        fun onClick()
        fun onFirstItemClick()
        fun onSecondItemClick()
        fun onThirdItemClick()
        fun onFourthItemClick()
        fun onFiveItemClick()
    }

}
