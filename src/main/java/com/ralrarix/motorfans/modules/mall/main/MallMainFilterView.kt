/*
 * Renders a horizontal bar of sort and filter tabs that restyles itself on a tap and reports the
 * tap through onTabClickListener. The init block reads padding and background from styled
 * attributes, inflates the bar's layout into this view, looks up the child views and applies the
 * padding and background. onFinishInflate attaches click handlers. Every handler except the filter
 * one first calls setTabSelect, which recolors tabs and updates priceDescending, the coupon
 * selection and selectedIndex, and then invokes the listener. The filter tab's look changes only
 * when a caller passes 4 to setTabSelect.
 */
package com.ralrarix.motorfans.modules.mall.main

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.zennerel.emotofine.R

import kotlin.jvm.JvmOverloads

class MallMainFilterView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    // Holds the last position passed to setTabSelect, including 3 and 4; filter taps don't go
    // through setTabSelect, so they leave it unchanged.
    var selectedIndex:Int=0
    // Receives tab index (0 to 4), a flag and the tab label; the flag is true for 0, 1 and 4, the
    // price order after toggling for 2, and the coupon state after toggling for 3.
    var onTabClickListener:((Int,Boolean,String)->Unit)?=null
    // Starts true, so the first price tap flips it to false (up icon) and the listener gets false;
    // a second tap gives true (down icon). Selecting tab 0 or 1 resets it to true.
    var priceDescending:Boolean=true

    lateinit var contentLayout: View
    lateinit var firstLayout:View  // 综合
    lateinit var secondLayout:View  // 最新
    lateinit var thirdLayout:View // 到手价
    lateinit var fourthLayout:View //  筛选
    lateinit var firstIcon:ImageView
    lateinit var firstText:TextView
    lateinit var secondText:TextView
    lateinit var thirdText:TextView
    lateinit var thirdIcon:ImageView
    lateinit var fourthText:TextView
    lateinit var fourthIcon:ImageView
    lateinit var couponsView: View
    lateinit var couponsText: TextView
    lateinit var couponsIcon: AppCompatImageView
    // Raw pixels; when attrs is non-null it is replaced by the styled dimension, which is 0 if
    // that attribute is absent.
    var itemPadding = 10
    // Null means the rounded drawable background is used instead of a solid color.
    var backgroundColor: Int? = null

    init {
        if (null != attrs) {
            val array: TypedArray = context.obtainStyledAttributes(attrs, com.ralrarix.motorfans.R.styleable.MallFilterPadding)
            // 下标 1 为内边距，下标 0 为背景色，白色视为未设置
            this.itemPadding =
                array.getDimension(1, 0F).toInt()
            // An explicit white attribute also ends up null here, so it falls back to the drawable
            // rather than painting white.
            backgroundColor =
                array.getColor(0, Color.WHITE)
            if (null != backgroundColor) {
                if (backgroundColor == Color.WHITE) {
                    backgroundColor = null
                }
            }
            // Must come after both reads, since the recycled array can't be read again.
            array.recycle()
        }
        val rootView=
            LayoutInflater.from(context).inflate(com.ralrarix.motorfans.R.layout.view_filter_mall_home,this,true)
        contentLayout=rootView.findViewById(com.ralrarix.motorfans.R.id.filterContentLL)
        firstLayout=rootView.findViewById(com.ralrarix.motorfans.R.id.vFilterFirstLL)
        secondLayout=rootView.findViewById(com.ralrarix.motorfans.R.id.vFilterSecondLL)
        thirdLayout=rootView.findViewById(com.ralrarix.motorfans.R.id.vFilterThirdLL)
        fourthLayout=rootView.findViewById(com.ralrarix.motorfans.R.id.vFilterFourthLL)
        firstIcon=rootView.findViewById(com.ralrarix.motorfans.R.id.vFilterFirstIV)
        firstText=rootView.findViewById(com.ralrarix.motorfans.R.id.vFilterFirstTV)
        secondText=rootView.findViewById(com.ralrarix.motorfans.R.id.vFilterSecondTV)
        thirdText=rootView.findViewById(com.ralrarix.motorfans.R.id.vFilterThirdTV)
        thirdIcon=rootView.findViewById(com.ralrarix.motorfans.R.id.vFilterThirdIV)
        fourthText=rootView.findViewById(com.ralrarix.motorfans.R.id.vFilterFourthTV)
        fourthIcon=rootView.findViewById(com.ralrarix.motorfans.R.id.vFilterFourthIV)
        couponsView = rootView.findViewById(com.ralrarix.motorfans.R.id.filter_mall_coupons)
        couponsText = rootView.findViewById(com.ralrarix.motorfans.R.id.filter_mall_coupons_text)
        couponsIcon = rootView.findViewById(com.ralrarix.motorfans.R.id.filter_mall_coupons_text_image)

        // Only top and bottom padding are set, which resets any horizontal padding the layout gave
        // these items to 0.
        firstLayout.setPadding(0, itemPadding, 0, itemPadding)
        secondLayout.setPadding(0, itemPadding, 0, itemPadding)
        thirdLayout.setPadding(0, itemPadding, 0, itemPadding)
        fourthLayout.setPadding(0, itemPadding, 0, itemPadding)
        couponsView.setPadding(0, itemPadding, 0, itemPadding)
        // A configured color goes on the inner content layout, while the fallback drawable is set
        // on this outer view.
        backgroundColor?.let {
            contentLayout.setBackgroundColor(it)
        } ?: run {
            setBackgroundResource(com.ralrarix.motorfans.R.drawable.shape_f8f9fb_top_radius_15dp)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Handlers attach only when this view is inflated from XML, because the inflater is what
        // calls onFinishInflate.
        firstLayout.setOnClickListener(this::onComprehensiveClick)
        secondLayout.setOnClickListener(this::onNewestClick)
        thirdLayout.setOnClickListener(this::onPriceClick)
        couponsView.setOnClickListener(this::onCouponClick)
        fourthLayout.setOnClickListener(this::onFilterClick)
    }

    private fun onComprehensiveClick(view:View){
        this.setTabSelect(0)
        onTabClickListener?.invoke(0,true,"综合")
    }
    private fun onNewestClick(view: View){
        this.setTabSelect(1)
        onTabClickListener?.invoke(1,true,"最新")
    }
    private fun onPriceClick(view: View) {
        this.setTabSelect(2)
        onTabClickListener?.invoke(2, this.priceDescending, "到手价")
    }

    // setTabSelect(3) toggles couponsView.isSelected before it is read, so tapping an unselected
    // coupon tab reports true.
    private fun onCouponClick(view: View) {
        this.setTabSelect(3)
        onTabClickListener?.invoke(3, couponsView.isSelected, "优惠券")
    }

    // Does not restyle; the caller decides and calls setTabSelect(4, isSelected).
    private fun onFilterClick(view: View){
        onTabClickListener?.invoke(4,true,"筛选")
    }
    //根据选择结果恢复第一个标签的样式
    fun resetFirstViewStyleWhenSelectCancel(tabSelectResult:Boolean,type: String){
        if (tabSelectResult){   //代表选中了，改变样式
            setTabSelect(0)
            if ("1" == type) {
                firstText.setTextColor(context.resources.getColor(R.color.c111e36_cdddddd))
                firstIcon.setImageResource(R.drawable.icon_page_down_20)
            } else {
                firstText.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
                firstIcon.setImageResource(R.drawable.xiajian)
            }
        } else {
            // 样式变回默认状态
            firstText.setTextColor(context.resources.getColor(R.color.c111e36_cdddddd))
            firstIcon.setImageResource(R.drawable.icon_page_down_20)
        }
    }

    // Positions 0 to 2 are mutually exclusive among the first three tabs and don't touch coupon or
    // filter. Position 3 toggles the coupon on its own. isSelected is read only for position 4.
    // Any other position only updates selectedIndex.
    fun setTabSelect(position:Int,isSelected:Boolean=false){
        when(position){
            0->{
                firstText.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
                secondText.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
                thirdText.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
                thirdIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_order_price_normal)
                this.priceDescending=true
            }
            1->{
                firstText.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
                firstIcon.setImageResource(R.drawable.icon_page_down_20)
                secondText.setTextColor(ContextCompat.getColor(context,com.ralrarix.mtvideo.R.color.cff3c08))
                thirdText.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
                thirdIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_order_price_normal)
                this.priceDescending=true
            }
            2->{
                firstText.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
                firstIcon.setImageResource(R.drawable.icon_page_down_20)
                secondText.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
                thirdText.setTextColor(ContextCompat.getColor(context,com.ralrarix.mtvideo.R.color.cff3c08))
                // The toggle must run before the icon is chosen so the icon matches the value the
                // price listener then reads.
                this.priceDescending=!priceDescending
                thirdIcon.setImageResource(if(priceDescending)com.ralrarix.motorfans.R.drawable.icon_order_price_down else com.ralrarix.motorfans.R.drawable.icon_order_price_up)
            }
            4->{
                if(isSelected){
                    fourthText.setTextColor(ContextCompat.getColor(context,com.ralrarix.mtvideo.R.color.cff3c08))
                    fourthIcon.imageTintList= ColorStateList.valueOf(ContextCompat.getColor(context,com.ralrarix.mtvideo.R.color.cff3c08))
                }else{
                    fourthText.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
                    fourthIcon.imageTintList= ColorStateList.valueOf(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
                }
            }
            3 -> {
                // A repeated coupon tap clears the selection, so the coupon tab acts as an on/off
                // switch.
                if (couponsView.isSelected) {
                    unSelectCoupon()
                } else {
                    couponsView.isSelected = true
                    couponsText.setTextColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08))
                    couponsIcon.setImageResource(com.ralrarix.motorfans.R.drawable.hm_mall_coupon_selected)
                }
            }
        }
        this.selectedIndex=position
    }

    // Can be called from outside to clear the coupon without changing selectedIndex.
    fun unSelectCoupon() {
        couponsView.isSelected = false
        couponsText.setTextColor(ContextCompat.getColor(context, R.color.c111e36_cdddddd))
        couponsIcon.setImageResource(com.ralrarix.motorfans.R.drawable.hm_mall_coupon_select_default)
    }

    // Only replaces the first tab's label; colors and icon are left as they are.
    fun bindFirstStrInfo(firstInfo: String, type: String) {
        firstText.text = firstInfo
    }
}
