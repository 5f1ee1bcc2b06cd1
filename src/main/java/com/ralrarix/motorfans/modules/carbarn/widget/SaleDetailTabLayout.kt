/*
 * Draws a fixed header of four tabs (indexes 0 to 3) from layout_tab_detail_sale and tracks which
 * tab is emphasised. A tap only reports its index to listener. The highlight moves only when the
 * caller then calls tabSelection, which resets all four tabs and then enlarges, bolds and
 * underlines the chosen one. The text and visibility of each tab can be set by index, and those
 * setters ignore indexes outside 0 to 3.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.LayoutTabDetailSaleBinding

class SaleDetailTabLayout:LinearLayout{
    /**
     * Starts at -1 so that the constructor's tabSelection(0) is not skipped by the same-position
     * check.
     */
    var selectPosition = -1;
    var listener:OnTabClickListener? = null
    private var binding:LayoutTabDetailSaleBinding
    constructor(context: Context):this(context,null)
    /**
     * Inflates with attachToRoot true, so the tab views become children of this LinearLayout
     * before clicks are wired and tab 0 is selected.
     */
    constructor(context: Context,attrs: AttributeSet?):super(context,attrs,0){
        binding = DataBindingUtil.inflate<LayoutTabDetailSaleBinding>(LayoutInflater.from(context),
            R.layout.layout_tab_detail_sale,this,true);
        initListener();
        tabSelection(0);
    }

    /**
     * viewcnt is written straight into visibility, so callers pass View.VISIBLE, INVISIBLE or
     * GONE. Hiding a tab leaves selectPosition unchanged.
     */
    public fun hideTab(position: Int,viewcnt:Int){
        when(position){
            0->binding.vGoodsLL.visibility = viewcnt
            1->binding.vScoreLL.visibility = viewcnt
            2->binding.vDetailLL.visibility = viewcnt
            3->binding.vRecommendLL.visibility = viewcnt
        }

    }

    fun initListener(){
        // Each tab reports a fixed index, and taps do nothing while listener is null.
        binding.vGoodsLL.setOnClickListener { listener?.onTabClick(0) }
        binding.vScoreLL.setOnClickListener { listener?.onTabClick(1) }
        binding.vDetailLL.setOnClickListener { listener?.onTabClick(2) }
        binding.vRecommendLL.setOnClickListener { listener?.onTabClick(3) }
    }

    public fun setTabText(position: Int,tabName:String){
        when(position){
            0->binding.vGoodsTV.text = tabName
            1->binding.vScoreTV.text = tabName
            2->binding.vDetailTV.text = tabName
            3->binding.vRecommendTV.text = tabName
        }
    }

    /**
     * Needs at least four titles, or reading title[3] throws. Titles past the fourth are unused.
     */
    public fun setTitleInfo(vararg title:String){
        binding.vGoodsTV.text = title[0]
        binding.vScoreTV.text = title[1]
        binding.vDetailTV.text = title[2]
        binding.vRecommendTV.text = title[3]
    }

    public fun tabSelection(position: Int){
        // Repeating the current index returns before any styling.
        if(position==selectPosition)return
        selectPosition = position
        // Every tab is reset first, so the old selection is cleared without being looked up. Sizes
        // go through TextView.setTextSize(float), which uses sp.
        binding.vGoodsTV.textSize = 14f
        binding.vScoreTV.textSize = 14f
        binding.vDetailTV.textSize = 14f
        binding.vRecommendTV.textSize = 14f

        // INVISIBLE keeps each underline's space, so switching tabs does not shift the layout.
        binding.vGoodsLineView.visibility = View.INVISIBLE
        binding.vScoreLineView.visibility = View.INVISIBLE
        binding.vDetailLineView.visibility = View.INVISIBLE
        binding.vRecommendLineView.visibility = View.INVISIBLE

        binding.vGoodsTV.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.vScoreTV.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.vDetailTV.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        binding.vRecommendTV.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)


        // An index outside 0 to 3 is still stored but leaves all tabs plain. Example:
        // tabSelection(2) after tab 0 makes vDetailTV 16sp bold with its line shown, and vGoodsTV
        // goes back to 14sp normal.
        when (position) {
            0->{
                binding.vGoodsTV.textSize = 16f
                binding.vGoodsTV.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.vGoodsLineView.visibility = View.VISIBLE
            }
            1->{
                binding.vScoreTV.textSize = 16f
                binding.vScoreTV.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.vScoreLineView.visibility = View.VISIBLE
            }
            2->{
                binding.vDetailTV.textSize = 16f
                binding.vDetailTV.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.vDetailLineView.visibility = View.VISIBLE
            }
            3->{
                binding.vRecommendTV.textSize = 16f
                binding.vRecommendTV.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.vRecommendLineView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same as assigning the public listener property directly.
     */
    public fun setOnTabClickListener(listener:OnTabClickListener){
        this.listener = listener
    }


    public interface OnTabClickListener{
        fun onTabClick(position: Int);
    }
}
