/*
 * Compound view that inflates a two-text layout into itself and looks up both TextViews once in
 * the constructor; the setters then update both views together and silently skip a view whose
 * lookup returned null.
 */
package com.ralrarix.motorfans.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrarix.motorfans.R

/**
 *
 * 单个车系车标内容样式
 */
class HaloMotorRecNameTextView : LinearLayout{
    var vBrandSingleTV:TextView? = null
    var vBrandCarportTV :TextView? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val root = LayoutInflater.from(context).inflate(R.layout.ui_brand_car_name_tv, this, true)
        vBrandSingleTV = root.findViewById(R.id.vBrandSingleTV)
        vBrandCarportTV = root.findViewById(R.id.vBrandCarportTV)

    }

     /**
      * Both views are forced visible, and null text becomes an empty string, so any earlier text
      * is replaced.
      */
     fun setBrandCarInfo(brandSingleTVText: String?, brandCarportTVText: String?) {
        vBrandSingleTV?.visibility = View.VISIBLE
        vBrandCarportTV?.visibility = View.VISIBLE
        vBrandSingleTV?.setText(brandSingleTVText?:"")
        vBrandCarportTV?.setText(brandCarportTVText?:"")
        requestLayout()
    }

    /**
     * The Int is passed as a float, which TextView.setTextSize treats as sp.
     */
    fun setTextSize(textSize: Int) {
        vBrandSingleTV?.setTextSize(textSize.toFloat())
        vBrandCarportTV?.setTextSize(textSize.toFloat())
    }

}
