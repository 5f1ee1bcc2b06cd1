/*
 * A row of four filter tabs, each built from a layout, a label and an arrow icon inflated from
 * view_sale_filter. Public methods set a tab's look for each state: closed with arrowDownTab, open
 * with arrowUpTab, showing a chosen value with displayTab or setSecondInfo, and cleared with
 * unDisplayTab or reset. Tabs are chosen by index 0 to 3, and any other index changes nothing. Tab
 * 3 keeps its icon and is tinted instead, while the others swap drawables. Taps on each tab's
 * layout go to the single OnItemClickListener.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.content.Context
import android.content.res.ColorStateList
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
 *
 * A filter view of the tabs.
 *
 */
class SaleMainFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout as children of this LinearLayout. The
     * lookups below read from it in declaration order, so this property must stay first.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(com.ralrarix.motorfans.R.layout.view_sale_filter, this, true)

    private val firstFilterLayout: LinearLayout = rootView.findViewById(com.ralrarix.motorfans.R.id.vFirstFilterLL)
    private val secondFilterLayout: LinearLayout = rootView.findViewById(com.ralrarix.motorfans.R.id.vSecondFilterLL)
    private val thirdFilterLayout: LinearLayout = rootView.findViewById(com.ralrarix.motorfans.R.id.vThirdFilterLL)
    private val fourthFilterLayout: LinearLayout = rootView.findViewById(com.ralrarix.motorfans.R.id.vFourthFilterLL)

    private val firstFilterText : TextView = rootView.findViewById(com.ralrarix.motorfans.R.id.vFirstFilterTV)
    private val secondFilterText : TextView = rootView.findViewById(com.ralrarix.motorfans.R.id.vSecondFilterTV)
    private val thirdFilterText : TextView = rootView.findViewById(com.ralrarix.motorfans.R.id.vThirdFilterTV)
    private val fourthFilterText : TextView = rootView.findViewById(com.ralrarix.motorfans.R.id.vFourthFilterTV)

    private val firstFilterIcon : ImageView = rootView.findViewById(com.ralrarix.motorfans.R.id.vFirstFilterIV)
    private val secondFilterIcon : ImageView = rootView.findViewById(com.ralrarix.motorfans.R.id.vSecondFilterIV)
    private val thirdFilterIcon : ImageView = rootView.findViewById(com.ralrarix.motorfans.R.id.vThirdFilterIV)
    private val fourthFilterIcon : ImageView = rootView.findViewById(com.ralrarix.motorfans.R.id.vFourthFilterIV)

    /**
     * This is null until setOnItemClickListener is called, and taps made before that are dropped.
     */
    private var itemClickListener : OnItemClickListener? = null

    /**
     * Returns a tab to the default title colour and the plain down arrow and leaves its text as it
     * is. Index 3 gets a tint in that colour instead of a new drawable.
     */
    fun arrowDownTab(index:Int){
        when(index){
            0 -> {
                firstFilterText.setTextColor(resources.getColor(R.color.colorToolbarTitle))
                firstFilterIcon.setImageResource(R.drawable.icon_arrow_down_1)
            }
            1 -> {
                secondFilterText.setTextColor(resources.getColor(R.color.colorToolbarTitle))
                secondFilterIcon.setImageResource(R.drawable.icon_arrow_down_1)
            }
            2 -> {
                thirdFilterText.setTextColor(resources.getColor(R.color.colorToolbarTitle))
                thirdFilterIcon.setImageResource(R.drawable.icon_arrow_down_1)
            }
            3 -> {
                fourthFilterText.setTextColor(resources.getColor(R.color.colorToolbarTitle))
                fourthFilterIcon.imageTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorToolbarTitle))
            }
        }
    }

    /**
     * Marks a tab as open with the highlight colour and an up arrow. As in the other methods, tab
     * 3 keeps its icon here and is tinted instead.
     */
    fun arrowUpTab(index:Int){
        when(index){
            0 -> {
                firstFilterText.setTextColor(resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
                firstFilterIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_usedmotor_filter_up_select)
            }
            1 -> {
                secondFilterText.setTextColor(resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
                secondFilterIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_usedmotor_filter_up_select)
            }
            2 -> {
                thirdFilterText.setTextColor(resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
                thirdFilterIcon.setImageResource(com.ralrarix.motorfans.R.drawable.icon_usedmotor_filter_up_select)
            }
            3 -> {
                fourthFilterText.setTextColor(resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
                fourthFilterIcon.imageTintList = ColorStateList.valueOf(context.resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
            }
        }
    }

    /**
     * Shows a chosen value on a tab with the highlight colour, the given title and the alternate
     * down arrow. Index 1 has no case here, and setSecondInfo covers that tab. For index 3 the
     * title argument is not applied, and only the colour and tint change.
     */
    fun displayTab(index:Int, title:String){
        when(index){
            0 -> {
                firstFilterText.setTextColor(resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
                firstFilterText.text = title
                firstFilterIcon.setImageResource(R.drawable.icon_arrow_down_2)
            }
            2 -> {
                thirdFilterText.setTextColor(resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
                thirdFilterText.text = title
                thirdFilterIcon.setImageResource(R.drawable.icon_arrow_down_2)
            }
            3 -> {
                fourthFilterText.setTextColor(ContextCompat.getColor(context,com.ralrarix.mtvideo.R.color.cff3c08))
                fourthFilterIcon.imageTintList = ColorStateList.valueOf(context.resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
            }
        }
    }

    /**
     * This is the tab 1 counterpart of displayTab: it applies the same text, highlight colour and
     * arrow to the second tab.
     */
    fun setSecondInfo(infoStr : String){
        secondFilterText.text = infoStr
        secondFilterText.setTextColor(resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
        secondFilterIcon.setImageResource(R.drawable.icon_arrow_down_2)
    }

    /**
     * Restores a tab's default colour and arrow. Only index 0 takes the title argument, while
     * indexes 2 and 3 always get their fixed labels whatever is passed. Index 1 has no case.
     */
    fun unDisplayTab(index:Int, title:String){
        when(index){
            0 -> {
                firstFilterText.setTextColor(ContextCompat.getColor(context, R.color.colorToolbarTitle))
                firstFilterText.text = title
                firstFilterIcon.setImageResource(R.drawable.icon_arrow_down_1)
            }
            2 -> {
                thirdFilterText.setTextColor(ContextCompat.getColor(context, R.color.colorToolbarTitle))
                thirdFilterText.text = "价格"
                thirdFilterIcon.setImageResource(R.drawable.icon_arrow_down_1)
            }
            3 -> {
                fourthFilterText.setTextColor(ContextCompat.getColor(context, R.color.colorToolbarTitle))
                fourthFilterText.text = "筛选"
                fourthFilterIcon.imageTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorToolbarTitle))
            }
        }
    }

    /**
     * Clears tabs 0, 2 and 3 to their default labels and leaves tab 1 with whatever setSecondInfo
     * last set.
     */
    fun reset(){
        unDisplayTab(0, "智能排序")
        unDisplayTab(2, "价格")
        unDisplayTab(3, "筛选")
    }

    /**
     * Click listeners are attached only here, and the framework calls this after inflation from
     * XML. A view built directly in code therefore has tabs that do not respond to taps.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        firstFilterLayout.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                itemClickListener?.onFirstItemClick()
            }
        })
        secondFilterLayout.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                itemClickListener?.onSecondItemClick()
            }
        })
        thirdFilterLayout.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                itemClickListener?.onThirdItemClick()
            }
        })
        fourthFilterLayout.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                itemClickListener?.onFourthItemClick()
            }
        })
    }

    /**
     * Only one listener is kept, so a new call replaces the previous one.
     */
    fun setOnItemClickListener(itemClickListener: OnItemClickListener){
        this.itemClickListener = itemClickListener
    }

    /**
     * Has one callback per tab, in left-to-right index order from 0 to 3.
     */
    interface OnItemClickListener{
        fun onFirstItemClick()
        fun onSecondItemClick()
        fun onThirdItemClick()
        fun onFourthItemClick()
    }
}
