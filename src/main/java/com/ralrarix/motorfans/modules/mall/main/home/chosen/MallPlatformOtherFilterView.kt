/*
 * Draws a sort bar with four tabs (综合, 补贴金额, 销量, 价格) and a separate toggle cell, and reports taps
 * to onTabClickListener. The constructor reads padding and background from XML attributes and
 * inflates the layout. onFinishInflate then wires the clicks, and each click restyles through
 * setTabSelect before it calls the listener. setTabSelect, initSelect and
 * resetFirstViewStyleWhenSelectCancel share the label colors, the icons and the priceAscending
 * flag, and only the price tab flips that flag. selectedTab records the last index passed to
 * setTabSelect.
 */
package com.ralrarix.motorfans.modules.mall.main.home.chosen

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralrarix.mtvideo.R
import kotlin.jvm.JvmOverloads

/**
 * @description 优选，其它tab筛选
 */
class MallPlatformOtherFilterView : LinearLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Attributes are read only when an AttributeSet is given; when the view is built in code
        // with null attrs, the padding stays 10 pixels and no background is set.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, com.ralrarix.motorfans.R.styleable.MallFilterPadding)
            // Index 1 of the MallFilterPadding styleable is read as a dimension and truncated to
            // whole pixels, and index 0 is read as a color; for example, 10.7px becomes 10.
            filterPadding = ta.getDimension(1, 0f).toInt()
            backgroundColor = ta.getColor(0, Color.WHITE)
            // White also serves as the "not set" marker, so an explicitly white background is
            // skipped as well and the inflated layout keeps its own background.
            if (backgroundColor == Color.WHITE) backgroundColor = null
            ta.recycle()
        }

        // attachToRoot is true, so the layout goes inside this LinearLayout, the returned view is
        // this view, and the lookups below search its new children.
        val view = LayoutInflater.from(context).inflate(com.ralrarix.motorfans.R.layout.view_filter_mall_chosen, this, true)
        contentLayout = view.findViewById(com.ralrarix.motorfans.R.id.filterContentLL)
        firstFilterLayout = view.findViewById(com.ralrarix.motorfans.R.id.vFilterFirstLL)
        subsidyFilterLayout = view.findViewById(com.ralrarix.motorfans.R.id.vFilterSubsidyLL)
        secondFilterLayout = view.findViewById(com.ralrarix.motorfans.R.id.vFilterSecondLL)
        thirdFilterLayout = view.findViewById(com.ralrarix.motorfans.R.id.vFilterThirdLL)
        firstIcon = view.findViewById(com.ralrarix.motorfans.R.id.vFilterFirstIV)
        firstText = view.findViewById(com.ralrarix.motorfans.R.id.vFilterFirstTV)
        secondText = view.findViewById(com.ralrarix.motorfans.R.id.vFilterSecondTV)
        subsidyText = view.findViewById(com.ralrarix.motorfans.R.id.vFilterSubsidyTV)
        thirdText = view.findViewById(com.ralrarix.motorfans.R.id.vFilterThirdTV)
        thirdIcon = view.findViewById(com.ralrarix.motorfans.R.id.vFilterThirdIV)
        selfFilterLayout = view.findViewById(com.ralrarix.motorfans.R.id.filter_mall_self)
        selfText = view.findViewById(com.ralrarix.motorfans.R.id.filter_mall_self_text)
        selfIcon = view.findViewById(com.ralrarix.motorfans.R.id.filter_mall_self_text_image)
        // Only vertical padding is applied, and it is the same on all five filter cells.
        firstFilterLayout.setPadding(0, filterPadding, 0, filterPadding)
        subsidyFilterLayout.setPadding(0, filterPadding, 0, filterPadding)
        secondFilterLayout.setPadding(0, filterPadding, 0, filterPadding)
        thirdFilterLayout.setPadding(0, filterPadding, 0, filterPadding)
        selfFilterLayout.setPadding(0, filterPadding, 0, filterPadding)
        backgroundColor?.let { contentLayout.setBackgroundColor(it) }

    }

    private lateinit var contentLayout: View

    private lateinit var firstFilterLayout: View
    private lateinit var subsidyFilterLayout:View
    private lateinit var  secondFilterLayout: View
    private lateinit var thirdFilterLayout: View
    private lateinit var selfFilterLayout: View
    private lateinit var firstText: TextView
    private lateinit var subsidyText:TextView
    private lateinit var secondText: TextView
    private lateinit var thirdText: TextView
    private lateinit var firstIcon:ImageView
    private lateinit var thirdIcon:ImageView
    private lateinit var selfText: TextView
    private lateinit var selfIcon:ImageView
    //用于显示标签切换
    var selectedTab: Int = 0
    var filterPadding: Int = 10
    var backgroundColor: Int? = null

    // 这里对价格的升序降序进行记录
    var priceAscending = true

    /**
     * Receives the tab index, a direction flag and the tab title. The direction is always true
     * except for the price tab, which passes priceAscending after setTabSelect has flipped it.
     */
    var onTabClickListener: ((index: Int, direction: Boolean, title: String) -> Unit)? = null

    /**
     * Click handlers are attached here, after the framework inflates this view from a layout. Each
     * handler restyles before invoking the listener, so the listener sees the updated state.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        firstFilterLayout.setOnClickListener {
            setTabSelect(0)
            onTabClickListener?.invoke(0, true, "综合")
        }
        subsidyFilterLayout.setOnClickListener {
            setTabSelect(1)
            onTabClickListener?.invoke(1, true, "补贴金额")
        }

        secondFilterLayout.setOnClickListener {
            setTabSelect(2)
            onTabClickListener?.invoke(2, true, "销量")
        }
        thirdFilterLayout.setOnClickListener {
            setTabSelect(3)
            // Example: starting from true, the first price tap flips the flag to false, shows the
            // up icon and reports false; a second tap reports true with the down icon.
            onTabClickListener?.invoke(3, priceAscending, "价格")
        }

    }

    /**
     * 重置综合tab样式，type为"1"时不高亮
     */
    fun resetFirstViewStyleWhenSelectCancel(unselected: Boolean,type:String) {
        // With unselected true, the bar resets to tab 0 through setTabSelect, which also resets
        // the price direction. The type then decides whether 综合 stays highlighted: "1" grays it
        // with the plain down arrow, and any other value keeps the accent color with the xiajian
        // arrow.
        if (unselected) {
            setTabSelect(0)
            if ("1" == type){
                firstText.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c111e36_cdddddd))
                firstIcon.setImageResource( com.ralrarix.motorfans.R.drawable.icon_filter_down)
            }else{
                firstText.setTextColor(context.resources.getColor(R.color.cff3c08))
                firstIcon.setImageResource(com.zennerel.emotofine.R.drawable.xiajian)
            }
        } else {
            // Otherwise only the 综合 label and its icon are grayed, and selectedTab and the other
            // tabs are left as they are.
            firstText.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.c111e36_cdddddd))
            firstIcon.setImageResource( com.ralrarix.motorfans.R.drawable.icon_filter_down)
        }
    }


    /**
     * 0综合，1补贴金额，2销量，3价格
     */
    fun setTabSelect(tabIndex: Int, clearStyle: Boolean = false) {
        // Indices outside 0..3 change no styling but are still stored in selectedTab.
        when(tabIndex){
            0->{
                firstText.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                subsidyText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111e36_cdddddd))
                secondText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111e36_cdddddd))
                thirdText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111e36_cdddddd))

                thirdIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_order_price_normal)
                // Choosing any non-price tab resets the direction to true, so the next price tap
                // starts by flipping it to false.
                priceAscending = true
            }
            1 -> {
                firstText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111e36_cdddddd))
                subsidyText.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))

                secondText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111e36_cdddddd))
                thirdText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111e36_cdddddd))
                thirdIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_order_price_normal)
                priceAscending = true
            }
            2 -> {
                firstText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111e36_cdddddd))
                subsidyText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111e36_cdddddd))

                // Tabs 2 and 3 restore the 综合 label text and arrow, undoing any text set by
                // bindFirstStrInfo; tabs 0 and 1 leave them unchanged.
                firstText.setText("综合")
                firstIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_filter_down)

                secondText.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                thirdText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111e36_cdddddd))
                thirdIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_order_price_normal)
                priceAscending = true

            }
            3 -> {
                firstText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111e36_cdddddd))
                subsidyText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111e36_cdddddd))

                firstText.setText("综合")
                firstIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_filter_down)

                secondText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111e36_cdddddd))
                thirdText.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))

                // The flag is flipped before the icon is drawn, so the icon and the value the
                // click handler reports agree; selecting price from code flips it too.
                priceAscending = !priceAscending
                thirdIcon.setImageResource(if (priceAscending) com.ralrarix.motorfans.R.drawable.icon_order_price_down else com.ralrarix.motorfans.R.drawable.icon_order_price_up)
            }
        }
        selectedTab = tabIndex
    }

    /**
     * Restores the 综合-selected look without going through setTabSelect, so selectedTab keeps its
     * old value and the arrow uses icon_usedmotor_filter_down.
     */
    fun initSelect(){
        firstText.text = "综合"
        firstText.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
        subsidyText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111e36_cdddddd))
        firstIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_usedmotor_filter_down)




        secondText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111e36_cdddddd))
        thirdText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111e36_cdddddd))

        thirdIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_order_price_normal)
        priceAscending = true
    }
    /**
     * 取消选择
     */
    fun unSelectCoupon() {
        // Resets only the separate toggle cell; the four sort tabs and selectedTab are not
        // touched.
        selfFilterLayout.isSelected = false
        selfText.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c111e36_cdddddd))
        selfIcon.setImageResource(com.ralrarix.motorfans.R.drawable.hm_mall_coupon_select_default)
    }

    fun bindFirstStrInfo(info:String,type:String){
        // Replaces the 综合 label text until setTabSelect(2), setTabSelect(3) or initSelect writes
        // 综合 back.
        firstText.text = info
    }


}
