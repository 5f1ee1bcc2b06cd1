/*
 * Builds a filter bar with four tappable sections (a comprehensive sort, a self-operated toggle,
 * sales and price), inflated from a layout into this LinearLayout. Styled attributes set the
 * vertical padding of every section and an optional non-white background. Each click goes through
 * setTabSelect, which recolors the sections and updates priceAscending and tabIndex, and then
 * reports an index, a flag and a label to onTabClickListener. The self-operated section toggles
 * independently, while the other three exclude each other. Callers can reset or restyle the bar
 * from outside through initSelect, resetFirstViewStyleWhenSelectCancel and unSelectCoupon.
 */
package com.ralrarix.motorfans.modules.mall.main.home.other

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zennerel.emotofine.R

/**
 * Description  : 平台商城其他Tab中，筛选box逻辑实现
 */
class MallPlatformOtherFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    lateinit var filterContentView : View
    lateinit var firstLayout: View
    lateinit var secondLayout: View
    lateinit var thirdLayout: View
    lateinit var firstIcon: ImageView
    lateinit var firstText: TextView
    lateinit var secondText: TextView
    lateinit var thirdText: TextView
    lateinit var  thirdIcon: ImageView
    /**
     * Vertical padding in pixels for each section. It stays 10 only when no attributes are given,
     * because with attributes a missing padding attribute yields 0.
     */
    private var itemPadding = 10
    /**
     * Null means the layout's own background is kept; white read from attributes is also stored as
     * null.
     */
    private var backgroundColor : Int ?= null
    /**
     * Receives the section index (0 to 3), a flag whose meaning depends on the section, and the
     * section's label.
     */
    var onTabClickListener: ((seletIndex:Int, isShowIcon:Boolean, text:String)->Unit)? = null

    /**
     * Flipped before each price click is reported; reset to true by initSelect and by selecting
     * section 0 or 2.
     */
    private var priceAscending:Boolean = true
    /**
     * Last index passed to setTabSelect, including 1 for the self-operated toggle.
     */
    var tabIndex = 0
    lateinit var selfView : View
    lateinit var selfText:TextView
    lateinit var  selfIcon: ImageView

    init {
        if (attrs != null){
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MallFilterPadding)
            itemPadding = typedArray.getDimension(R.styleable.MallFilterPadding_filter_mall_padding, 0f).toInt()
            val backgroundColor = typedArray.getColor(R.styleable.MallFilterPadding_filter_mall_background, Color.WHITE)
            this.backgroundColor = if (backgroundColor == Color.WHITE) null else backgroundColor
            typedArray.recycle()
        }
        // Attaches the inflated layout to this view, so the lookups below search its children;
        // every lateinit field is set here before any other method can use it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_filter_mall_platform_other, this, true)
        filterContentView = view.findViewById(R.id.filterContentLL)
        firstLayout = view.findViewById(R.id.vFilterFirstLL)
        secondLayout = view.findViewById(R.id.vFilterSecondLL)
        thirdLayout = view.findViewById(R.id.vFilterThirdLL)
        firstIcon = view.findViewById(R.id.vFilterFirstIV)
        firstText = view.findViewById(R.id.vFilterFirstTV)
        secondText = view.findViewById(R.id.vFilterSecondTV)
        thirdText = view.findViewById(R.id.vFilterThirdTV)
        thirdIcon = view.findViewById(R.id.vFilterThirdIV)
        selfView = view.findViewById(R.id.filter_mall_self)
        selfText = view.findViewById(R.id.filter_mall_self_text)
        selfIcon = view.findViewById(R.id.filter_mall_self_text_image)
        //设置内间距
        firstLayout.setPadding(0,itemPadding,0,itemPadding)
        secondLayout.setPadding(0,itemPadding,0,itemPadding)
        thirdLayout.setPadding(0,itemPadding,0,itemPadding)
        selfView.setPadding(0,itemPadding,0,itemPadding)
        //修改背景
        backgroundColor?.apply {
            filterContentView.setBackgroundColor(this)
        }
    }
    /**
     * Click listeners are attached here, and the framework calls this after XML inflation, so a
     * bar created only in code gets no listeners.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        firstLayout.setOnClickListener {
            onComprehensiveClick(it)
        }
        selfView.setOnClickListener {
            onSelfOperatedClick(it)
        }
        secondLayout.setOnClickListener {
            onSalesClick(it)
        }
        thirdLayout.setOnClickListener {
            onPriceClick(it)
        }
    }

    /**
     * The shangjian icon set here survives setTabSelect(0), which does not touch firstIcon.
     */
    private fun onComprehensiveClick(itemVie: View){
        firstIcon.setImageResource(R.drawable.shangjian)
        setTabSelect(0)
        onTabClickListener?.invoke(0,true,"综合")
    }

    private fun onSelfOperatedClick(itemVie: View){
        setTabSelect(1)
        // Reads isSelected after setTabSelect has toggled it, so the flag is true when the
        // self-operated filter was just switched on.
        onTabClickListener?.invoke(1,selfView.isSelected, "官方自营")
    }

    private fun onSalesClick(itemVie: View){
        setTabSelect(2)
        onTabClickListener?.invoke(2,true,"销量")
    }

    private fun onPriceClick(itemVie: View){
        setTabSelect(3)
        // Sends the already flipped value: the first click after a reset sends false with the up
        // icon, and the next click sends true with the down icon.
        onTabClickListener?.invoke(3,priceAscending,"价格")
    }

    /**
     * Restores the default colors, label and icons and clears the self-operated toggle, but leaves
     * tabIndex as it was.
     */
    fun initSelect(){
        firstText.setText("综合")
        firstText.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
        firstIcon.setImageResource(R.drawable.icon_page_down_20)
        secondText.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
        thirdText.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
        thirdIcon.setImageResource(R.drawable.icon_order_price_normal)
        unSelectCoupon()
        priceAscending = true
    }

    /**
     * Index 1 changes only the self-operated section, while 0, 2 and 3 highlight their own section
     * and grey the other two. Any other index changes no style but is still stored in tabIndex.
     */
    fun setTabSelect(tabIndex:Int,forceUp:Boolean = false){
        when(tabIndex){
            0->{
                firstText.setTextColor(ContextCompat.getColor(context,R.color.cff3c08))
                secondText.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
                thirdText.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
                thirdIcon.setImageResource(R.drawable.icon_order_price_normal)
                priceAscending = true
            }
            1->{
                // A selected section is cleared through unSelectCoupon; otherwise it is marked
                // selected and highlighted.
                if (selfView.isSelected) unSelectCoupon() else{
                    selfView.isSelected = true
                    selfText.setTextColor(ContextCompat.getColor(context,R.color.cff3c08))
                    selfIcon.setImageResource(R.drawable.hm_mall_coupon_selected)
                }
            }
            2->{
                firstText.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
                // Sections 2 and 3 restore the first label, since bindFirstStrInfo may have
                // replaced it.
                firstText.setText("综合")
                firstIcon.setImageResource(R.drawable.icon_page_down_20)
                secondText.setTextColor(ContextCompat.getColor(context,R.color.cff3c08))
                thirdText.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
                thirdIcon.setImageResource(R.drawable.icon_order_price_normal)
                priceAscending = true
            }
            3->{
                firstText.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
                firstText.setText("综合")
                firstIcon.setImageResource(R.drawable.icon_page_down_20)
                secondText.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
                thirdText.setTextColor(ContextCompat.getColor(context,R.color.cff3c08))
                // The value is flipped before the icon is chosen: true shows icon_order_price_down
                // and false shows icon_order_price_up.
                priceAscending = !priceAscending
                thirdIcon.setImageResource(if (priceAscending)R.drawable.icon_order_price_down else R.drawable.icon_order_price_up)
            }
        }
        this.tabIndex =tabIndex
    }

    /**
     * When selectStatus is true, this selects section 0 and then overrides its style: strInfo "1"
     * greys it with the page-down icon, and any other value highlights it with the xiajian icon.
     * When it is false, this only greys the first section and leaves tabIndex unchanged.
     */
    fun resetFirstViewStyleWhenSelectCancel(selectStatus:Boolean,strInfo:String){//重置综合view样式
        if (selectStatus){//已选中
            setTabSelect(0)
            if ("1"==strInfo){
                firstText.setTextColor(context.resources.getColor(R.color.c111e36_cdddddd))
                firstIcon.setImageResource(R.drawable.icon_page_down_20)
            }else{
                firstText.setTextColor(context.resources.getColor(R.color.cff3c08))
                firstIcon.setImageResource(R.drawable.xiajian)
            }
        }else{//取消选中 重制样式
            firstText.setTextColor(context.resources.getColor(R.color.c111e36_cdddddd))
            firstIcon.setImageResource(R.drawable.icon_page_down_20)
        }
    }

    /**
     * Clears only the self-operated section; the sort sections and tabIndex keep their state.
     */
    fun unSelectCoupon(){
        selfView.isSelected = false
        selfText.setTextColor(ContextCompat.getColor(context,R.color.c111e36_cdddddd))
        selfIcon.setImageResource(R.drawable.hm_mall_coupon_select_default)
    }

    /**
     * Replaces only the first section's label; initSelect or the next selection of section 2 or 3
     * restores the default label.
     */
    fun bindFirstStrInfo(strInfo:String,protocolStr:String){
        firstText.text = strInfo
    }
}
