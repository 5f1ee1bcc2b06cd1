/*
 * Builds a row of weighted filter tabs from a list of DataFilter descriptions. Each tab is a label
 * followed by a down-arrow icon. setData removes every existing child and rebuilds the whole row.
 * It reads each filter's selection, colors, boldness and icon rotation, and gravityType, only at
 * build time. Later changes to any of them show only after setData is called again. A tap on a tab
 * is passed to that filter's listener.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Pair
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralrarix.motorfans.modules.global.binding.colorTint
import com.ralrarix.motorfans.modules.global.binding.getDp

/**
 * Description:通用过滤视图
 *
 */
class DataFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Gravity set on every tab container that setData builds. Because it is read during the build,
     * change it before calling setData.
     */
    var gravityType = Gravity.CENTER

    /**
     * Describes one tab. A selected filter uses selectColor for its text and iconSelectColor for
     * its arrow tint. An unselected filter is drawn with black text and a black arrow.
     */
    class DataFilter {
        var name: String = ""
        var nameValue: String = ""
        var popNameList: MutableList<Pair<String, String>>? = null //用于展示弹板
        var isSelect: Boolean = false
        var listener: (() -> Unit)? = null
        /**
         * Passed to Color.parseColor, so it must be a valid color string such as "#ff3c08".
         * Otherwise the parse throws while the row is being built.
         */
        var selectColor: String = "#ff3c08"
        var iconSelectColor: Int = com.ralrarix.mtvideo.R.color.cff3c08
        /**
         * Applied to the arrow's rotation in degrees. For example, 180 turns the down arrow so it
         * points up.
         */
        var iconRotation: Float = 0F
        var isBold: Boolean = false

        /**
         * Sets only the selected-state colors: black text and a different icon tint resource. Call
         * it before setData for it to take effect.
         */
        fun setBlackTheme() {
            iconSelectColor = com.zennerel.emotofine.R.color.color_cc000
            selectColor = "#000000"

        }
    }

    fun showPop() {

    }

    /**
     * Drops horizontal centering, so tabs built afterwards keep their label and arrow at the left
     * edge while staying centered vertically.
     */
    fun setContentGravityLeft(){
        gravityType = Gravity.CENTER_VERTICAL
    }

    fun setData(data: List<DataFilter>) {
        removeAllViews()

        data.forEach {
            val tv = TextView(context)
            tv.text = it.name
            tv.setTextColor(Color.parseColor(if (it.isSelect) it.selectColor else "#000000"))
            if (it.isBold) {
                tv.setTypeface(null,Typeface.BOLD)
            }else{
                tv.setTypeface(null,Typeface.NORMAL)
            }
            val imageView = ImageView(context)
            imageView.setImageResource(com.zenderen.base.R.drawable.base_arrow_down)
            imageView.colorTint(if (it.isSelect)  it.iconSelectColor else com.zennerel.emotofine.R.color.c000000 )
            val container = LinearLayout(context)
            container.orientation = LinearLayout.HORIZONTAL
            container.gravity = gravityType
            imageView.rotation = it.iconRotation
            // The listener is read when the tab is clicked, not when it is built. A listener
            // assigned later still fires, and a null listener makes the tap do nothing.
            container.setOnClickListener { _ ->
                it.listener?.invoke()
            }
            //将权重设为1
            (container.layoutParams as? LayoutParams)?.weight = 1F
            container.addView(tv)
            container.addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT).apply {
                setMargins(5.getDp(),0,0,0)
            })
            // WRAP_CONTENT with weight 1 splits the row's leftover width evenly. Tabs with longer
            // labels therefore end up somewhat wider than the others.
            addView(container, LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT).apply {
                weight = 1F
            })
        }
    }
}
