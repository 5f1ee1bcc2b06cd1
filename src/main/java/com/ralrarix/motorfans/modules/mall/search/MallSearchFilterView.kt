/*
 * Inflates three tabs for sorting mall results by default, newest or price order, and reports each
 * click to onTabClickListener with the tab index, an ascending flag and a label. setTabSelect
 * holds the state: it recolours the tabs, tracks tabIndex and, on repeated price clicks, toggles
 * priceAscending and the arrow icon. Callers read the current choice back as request codes through
 * getFilterParam and getOrderSort.
 */
package com.ralrarix.motorfans.modules.mall.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zennerel.emotofine.R

@Deprecated(message = "跟首页统一")
class MallSearchFilterView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private lateinit var rootView: View
    private lateinit var normalTab: TextView
    private lateinit var newTab: TextView
    private lateinit var priceTab: TextView
    private lateinit var priceText: TextView
    private lateinit var priceIcon: ImageView

    var onTabClickListener: ((Int, Boolean, String) -> Unit)? = null
    private var tabIndex = 0
    /**
     * Overwritten to true in init, which runs after this initializer, so the first price click
     * reports ascending.
     */
    private var priceAscending = false      // true: 升序 false : 降序

    init {
        // With attachToRoot true, inflate returns this view itself, so the lookups search the
        // inflated children.
        rootView = LayoutInflater.from(context).inflate(com.ralrarix.motorfans.R.layout.view_filter_mall_search, this, true)
        normalTab = rootView.findViewById(com.ralrarix.motorfans.R.id.vMallFilterNormalTV)
        newTab = rootView.findViewById(com.ralrarix.motorfans.R.id.vMallFilterNewTV)
        priceTab = rootView.findViewById(com.ralrarix.motorfans.R.id.vMallFilterPriceLL)
        priceText = rootView.findViewById(com.ralrarix.motorfans.R.id.vMallFilterPriceTV)
        priceIcon = rootView.findViewById(com.ralrarix.motorfans.R.id.vMallFilterPriceIV)
        priceAscending = true
    }

    /**
     * The framework calls this only after inflating the view from XML, so a view built in code
     * gets no tab click handlers.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        normalTab.setOnClickListener(this::onNormalClick)
        newTab.setOnClickListener(this::onNewClick)
        priceTab.setOnClickListener(this::onPriceClick)
    }

    /**
     * setTabSelect runs before the listener, so getOrderSort and getFilterParam already reflect
     * the new tab inside the callback.
     */
    private fun onNormalClick(v: View) {
        setTabSelect(0).run {
            onTabClickListener?.invoke(0, true, "默认")
        }
    }

    private fun onNewClick(v: View) {
        setTabSelect(1).run {
            onTabClickListener?.invoke(1, true, "最新")
        }
    }

    private fun onPriceClick(v: View) {
        setTabSelect(2).run {
            // Passes the flag as it stands after setTabSelect has toggled it.
            onTabClickListener?.invoke(2, priceAscending, "价格")
        }
    }

    /**
     * Returns "1" for ascending and "2" for descending price, and "" whenever the price tab is not
     * selected.
     */
    fun getOrderSort() : String {
        return if (tabIndex == 2){
            if(priceAscending) { "1" } else { "2" }
        } else {
            ""
        }
    }

    /**
     * 0:常规 1:最新 2:价格
     */
    fun setTabSelect(index: Int) {
        // Choosing tab 0 or 1 resets priceAscending to true and the price arrow to its neutral
        // icon.
        when (index) {
            0 -> {
                priceAscending = true
                normalTab.setTextColor(resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
                newTab.setTextColor(resources.getColor(R.color.colorToolbarTitle))
                priceText.setTextColor(resources.getColor(R.color.colorToolbarTitle))
                priceIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_order_price_normal)

            }
            1 -> {
                priceAscending = true
                normalTab.setTextColor(resources.getColor(R.color.colorToolbarTitle))
                newTab.setTextColor(resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
                priceText.setTextColor(resources.getColor(R.color.colorToolbarTitle))
                priceIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_order_price_normal)

            }
            else -> {
                normalTab.setTextColor(resources.getColor(R.color.colorToolbarTitle))
                newTab.setTextColor(resources.getColor(R.color.colorToolbarTitle))
                priceText.setTextColor(resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
                // tabIndex still holds the previous tab here. Arriving from another tab shows the
                // up icon and keeps priceAscending true. Each further price click shows down and
                // flips to false, or shows up and flips to true, so successive clicks report
                // ascending, descending, ascending.
                when(tabIndex){
                    2 -> {
                        priceIcon.setImageResource(if(priceAscending) { com.ralrarix.motorfans.R.drawable.icon_order_price_down } else { com.ralrarix.motorfans.R.drawable.icon_order_price_up })
                        priceAscending = !priceAscending
                    }
                    else -> {
                        priceIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_order_price_up)
                    }
                }

            }
        }
        // Updated last because the price branch compares against the previous index.
        this.tabIndex = index
    }

    /**
     * 1:常规排序 2:最新排序 3:价格排序
     */
    fun getFilterParam(): String = when (tabIndex) {
        // Maps tabs to ORDER_NORMAL, ORDER_NEW and ORDER_PRICE; any other index also yields "3".
        0 -> "1"
        1 -> "2"
        2 -> "3"
        else -> "3"
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class OrderType

    /**
     * Request codes for the sort or filter type; getFilterParam only ever yields "1" to "3".
     */
    companion object {
        /**
         * 常规
         */
        const val ORDER_NORMAL = "1"

        /**
         * 最新
         */
        const val ORDER_NEW = "2"

        /**
         * 价格
         */
        const val ORDER_PRICE = "3"

        /**
         * 优惠券
         */
        const val ORDER_COUPON = "4"

        /**
         * 退货商品
         */
        const val ORDER_RETURN = "5"

        /**
         * 优惠后商品
         */
        const val ORDER_AFTER_COUPON = "6"
    }

}
