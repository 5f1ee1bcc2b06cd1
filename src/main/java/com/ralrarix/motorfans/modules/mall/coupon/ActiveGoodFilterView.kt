/*
 * Builds a horizontal sort and filter bar for a goods list with four tabs: comprehensive (综合),
 * sales (销量), price (价格) and filter (筛选). The constructor reads optional styled attributes,
 * inflates the child layout, caches its views and applies the default styling through initSelect.
 * onFinishInflate then attaches the click handlers. Each handler restyles the bar through
 * setTabSelect and reports the tab index, a price direction flag and a label to
 * onTabClickListener. The shared priceAscending flag is set back to true by tabs 0 and 1 and
 * flipped by tab 2.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zennerel.emotofine.R

/**
 * Desc: 过滤器
 */
class ActiveGoodFilterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Child views are looked up once in init and may be null if the inflated layout lacks an id,
     * so every use goes through a safe call.
     */
    private var comprehensiveLayout: LinearLayout? = null
    private var comprehensiveText: TextView? = null
    private var comprehensiveArrow: ImageView? = null
    private var salesLayout: LinearLayout? = null
    private var salesText: TextView? = null
    private var priceLayout: LinearLayout? = null
    private var priceText: TextView? = null
    private var priceIcon: ImageView? = null

    private var filterLayout:LinearLayout?=null
    private var filterText:TextView?=null
    private var filterIcon:ImageView?=null

    /**
     * 0 综合排序
     * 1 销量排序
     * 2 价格排序
     * 3 筛选
     */
    private var selectedTab = 0

    /**
     * 价格 : priceAscending 代表升序 false 代表降序
     */
    private var priceAscending = true

    /**
     * 参数为选中位置
     * 升序,降序
     */
    var onTabClickListener: ((Int, Boolean, String) -> Unit)? = null

    /**
     * Defaults to 10 only when no attributes are given; with attributes but no padding set,
     * getDimension returns 0f and this becomes 0.
     */
    var padding: Int = 10
    /**
     * Stays null when the attribute is absent, because -1 is used as the "missing" sentinel; an
     * explicit opaque white (0xFFFFFFFF as an int is -1) is therefore also read as absent.
     */
    var backgroundColor: Int? = null
    var parentLayout:LinearLayout?=null
    init {
        if (null!=attrs){
            val typedArray = context.obtainStyledAttributes(attrs, com.ralrarix.motorfans.R.styleable.MallFilterPadding)
            // index 1: padding, index 0: background color
            val padding = typedArray.getDimension(1, 0f)
            this.padding = padding.toInt()

            // getColor returns the default -1 when the attribute is missing.
            backgroundColor =  typedArray.getColor(0,-1)
            if (null !=backgroundColor && backgroundColor == -1){
                backgroundColor =null
            }
            // The TypedArray must be recycled after use; the padding and colour are copied out
            // before this.
            typedArray.recycle()
        }

        // Passing this with attachToRoot true adds the layout as children of this view, so the
        // lookups below search this view's own subtree.
        val view = LayoutInflater.from(context).inflate(com.ralrarix.motorfans.R.layout.view_filter_active_good, this, true)

        this.comprehensiveLayout = view.findViewById<LinearLayout>(com.ralrarix.motorfans.R.id.filter_zh_layout)
        this.comprehensiveText = view.findViewById<TextView>(com.ralrarix.motorfans.R.id.filter_zh_tv)
        this.comprehensiveArrow = view.findViewById<ImageView>(com.ralrarix.motorfans.R.id.filter_zh_iv)

        this.salesLayout = view.findViewById<LinearLayout>(com.ralrarix.motorfans.R.id.filter_sales_layout)
        this.salesText = view.findViewById<TextView>(com.ralrarix.motorfans.R.id.filter_sales_tv)

        this.priceLayout = view.findViewById<LinearLayout>(com.ralrarix.motorfans.R.id.filter_price_layout)
        this.priceText = view.findViewById<TextView>(com.ralrarix.motorfans.R.id.filter_price_tv)
        this.priceIcon = view.findViewById<ImageView>(com.ralrarix.motorfans.R.id.filter_price_iv)

        this.filterLayout =view.findViewById<LinearLayout>(com.ralrarix.motorfans.R.id.filterBtn)
        this.filterText = view.findViewById<TextView>(com.ralrarix.motorfans.R.id.filter_btn_tv)
        this.filterIcon = view.findViewById<ImageView>(com.ralrarix.motorfans.R.id.filter_btn_iv)

        this.parentLayout =view.findViewById<LinearLayout>(com.ralrarix.motorfans.R.id.parentLayout)

        // The colour is set on the inner parentLayout, not on this view itself.
        if (null!=backgroundColor){
            parentLayout?.setBackgroundColor(backgroundColor!!)
        }

        initSelect()
    }


    private fun onComprehensiveClick(filterView: ActiveGoodFilterView, view: View) {
        filterView.comprehensiveArrow?.setImageResource(R.drawable.shangjian)
        filterView.comprehensiveText?.setTextColor(filterView.context.resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
        // setTabSelect(0) runs after the two lines above and sets the arrow to icon_page_down_20.
        // It also sets priceAscending back to true, so the next price click reports false.
        filterView.setTabSelect(0)
        filterView.onTabClickListener?.invoke(0, true, "综合")
    }

    private fun onSalesClick(filterView: ActiveGoodFilterView, view: View) {
        filterView.setTabSelect(1)
        filterView.onTabClickListener?.invoke(1, true, "销量")
    }

    private fun onPriceClick(filterView: ActiveGoodFilterView, view: View) {
        // The tab is selected before the listener runs, so the listener receives the already
        // flipped direction; e.g. from true the first click sends false with the
        // icon_order_price_up icon.
        filterView.setTabSelect(2).apply {
            filterView.onTabClickListener?.invoke(2, filterView.priceAscending, "价格")
        }
    }

    private fun onFilterClick(filterView: ActiveGoodFilterView, view: View) {
        // Does not call setTabSelect, so selectedTab and all tab styling stay as they are; callers
        // highlight this tab with setTabSelect(3, true). The flag passed is just the current price
        // direction.
        filterView.onTabClickListener?.invoke(3, filterView.priceAscending, "筛选")
    }


    /**
     * Sets the same styles as setTabSelect(0) but leaves selectedTab unchanged. The filter tab's
     * styling is not touched here.
     */
    fun initSelect(){

        //全部 选中  其他全部装填为默认
        comprehensiveText?.text="综合"
        comprehensiveText?.setTextColor(ContextCompat.getColor(context,com.ralrarix.mtvideo.R.color.cff3c08))
        comprehensiveArrow?.setImageResource(R.drawable.icon_page_down_20)
        salesText?.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
        priceIcon?.setImageResource(com.ralrarix.motorfans.R.drawable.icon_order_price_normal)
        priceText?.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
        priceAscending =true



    }

    /**
     * Runs only when the view is inflated from XML, so the click handlers are attached only in
     * that case.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        this.comprehensiveLayout?.setOnClickListener { onComprehensiveClick(this, it) }
        this.salesLayout?.setOnClickListener { onSalesClick(this, it) }
        this.priceLayout?.setOnClickListener { onPriceClick(this, it) }

        this.filterLayout?.setOnClickListener { onFilterClick(this,it) }
    }

    /**
     * 当只显示是否叫优惠券与其他不一样 所以特殊处理
     * true 只取消选中式切换下边小三角
     */
    fun resetFirstViewStyleWhenSelectCancel(onlyPlhAciveType: Boolean,type:String){
         // In this branch setTabSelect(0) sets selectedTab to 0, and then the comprehensive
         // styling is overridden. For type "1" it shows the grey unselected look; for any other
         // type it shows the highlight colour with the xiajian arrow.
         if (onlyPlhAciveType){
             setTabSelect(0)
             if ("1"==type){
                 comprehensiveText?.setTextColor(context.resources.getColor(R.color.c111e36_cdddddd))
                 comprehensiveArrow?.setImageResource(R.drawable.icon_page_down_20)
             }else{
                 comprehensiveText?.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
                 comprehensiveArrow?.setImageResource(R.drawable.xiajian)
             }

             // Repeats the sales and price defaults that setTabSelect(0) already applied.
             salesText?.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
             priceIcon?.setImageResource(com.ralrarix.motorfans.R.drawable.icon_order_price_normal)
             priceText?.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
             priceAscending =true
         }else{
             // Only greys the comprehensive tab; selectedTab, priceAscending and the other tabs
             // keep their state.
             comprehensiveText?.setTextColor(context.resources.getColor(R.color.c111e36_cdddddd))
             comprehensiveArrow?.setImageResource(R.drawable.icon_page_down_20)
         }

    }

    /**
     * @param useLightStyle 使用明亮样式
     */
    fun setTabSelect(tabType: Int,useLightStyle:Boolean=false) = when (tabType) {
        // Tabs 0 to 2 each rewrite the comprehensive label to "综合", which replaces any label set
        // by bindFirstStrInfo. None of them touch the filter tab's styling.
        0 -> {
            comprehensiveText?.setText("综合")
            comprehensiveText?.setTextColor(ContextCompat.getColor(context,com.ralrarix.mtvideo.R.color.cff3c08))
            comprehensiveArrow?.setImageResource(R.drawable.icon_page_down_20)
            salesText?.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
            priceIcon?.setImageResource(com.ralrarix.motorfans.R.drawable.icon_order_price_normal)
            priceText?.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
            priceAscending =true
        }
        1 -> {
            comprehensiveText?.setText("综合")
            comprehensiveText?.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
            comprehensiveArrow?.setImageResource(R.drawable.icon_page_down_20)
            salesText?.setTextColor(ContextCompat.getColor(context,com.ralrarix.mtvideo.R.color.cff3c08))
            priceIcon?.setImageResource(com.ralrarix.motorfans.R.drawable.icon_order_price_normal)
            priceText?.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
            priceAscending =true
        }
        2 -> {
            comprehensiveText?.setText("综合")
            comprehensiveText?.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
            comprehensiveArrow?.setImageResource(R.drawable.icon_page_down_20)

            salesText?.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
            priceIcon?.setImageResource(com.ralrarix.motorfans.R.drawable.icon_order_price_normal)
            priceText?.setTextColor(ContextCompat.getColor(context,com.ralrarix.mtvideo.R.color.cff3c08))
            // The icon is set to normal above and then replaced here by the directional one. true
            // shows icon_order_price_down and false shows icon_order_price_up.
            priceAscending = !priceAscending
            priceIcon?.setImageResource(if(priceAscending) com.ralrarix.motorfans.R.drawable.icon_order_price_down else com.ralrarix.motorfans.R.drawable.icon_order_price_up)
        }
        // Only restyles the filter tab. The other tabs and priceAscending are left unchanged, so a
        // sort highlight and the filter highlight can show at the same time.
        3-> {
            if (useLightStyle){
                filterText?.setTextColor(ContextCompat.getColor(context,com.ralrarix.mtvideo.R.color.cff3c08))
                filterIcon?.imageTintList =ColorStateList.valueOf(ContextCompat.getColor(context,com.ralrarix.mtvideo.R.color.cff3c08))
            }else{
                filterText?.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
                filterIcon?.imageTintList =ColorStateList.valueOf(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
            }

        }
        else -> Unit
    }.let {
        // Runs after every branch, including else, so a value outside 0..3 is still stored even
        // though nothing is restyled.
        selectedTab = tabType
    }

    fun bindFirstStrInfo(info:String,type:String){
        // The label stays until the next setTabSelect for tabs 0 to 2 or the next initSelect,
        // since those write "综合" back.
        comprehensiveText?.setText(info)
    }
}
