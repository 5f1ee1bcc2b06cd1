/*
 * Renders a horizontal row of selectable text chips from a list of label/value pairs and reports
 * the value of whichever chip is chosen. setSelectCondition is the single place that draws the
 * row: it stores the list and rebuilds every chip from selectPos. Clicks, setSelect and initData
 * only change selectPos and then call it again. setSelect and clicks also pass the chosen pair's
 * second element to selectListener.
 */
package com.ralrarix.motorfans.modules.zone.detail.license

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.databinding.ViewSelectConditionBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.textBold
import com.zennerel.emotofine.R

class SelectConditionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Options last drawn; first is the chip label, second is what selectListener receives. Null
     * until setSelectCondition runs.
     */
    var list: List<Pair<String, String>>? = null
    /**
     * Index styled as selected. It is not range-checked, so a value outside the list leaves every
     * chip unselected.
     */
    var selectPos = 0
    var selectListener: ((str: String) -> Unit)? = null
    /**
     * Attached to this view; binding.parent is the container that setSelectCondition empties and
     * refills.
     */
    val binding: ViewSelectConditionBinding = DataBindingUtil.inflate(
        LayoutInflater.from(getContext()), com.ralrarix.motorfans.R.layout.view_select_condition, this, true)

    /**
     * Redraws the whole row so the old chip loses its highlight before the listener sees the new
     * value.
     */
    private fun onItemClick(i: Int, list: List<Pair<String, String>>, pair: Pair<String, String>, view: View) {
        selectPos = i
        setSelectCondition(list)
        selectListener?.invoke(pair.second)
    }

    /**
     * Moves the highlight back to the first option without calling selectListener; if list is null
     * only the index is reset.
     */
    fun initData() {
        selectPos = 0
        list?.let {
            setSelectCondition(it)
        }

    }

    /**
     * Matches on the label, not the value. Each matching index redraws and fires the listener, so
     * with duplicate labels the last match stays selected; no match changes nothing.
     */
    fun setSelect(str: String) {
        list?.forEachIndexed { index, pair ->
            if (str == pair.first) {
                selectPos = index
                list?.let { setSelectCondition(it) }
                selectListener?.invoke(pair.second)
            }
        }
    }

    fun setSelectCondition(list: List<Pair<String, String>>) {
        this.list = list
        // Clearing first keeps chips from piling up, since every call adds one TextView per pair.
        binding.parent.removeAllViews()
        list.forEachIndexed { index, pair ->
            val tv = TextView(context)
            if (index == selectPos) {
                tv.background = tv.context.getDrawable(R.drawable.bg_ff5924_radius_45)
                tv.setTextColor(Color.parseColor("#FFFFFF"))
                tv.textBold(true)
            } else {
                tv.background = tv.context.getDrawable(R.drawable.shape_f5f5f8_radius_45)
                tv.setTextColor(Color.parseColor("#666666"))
                tv.textBold(false)
            }
            tv.textSize = 14f
            tv.setPadding(20.getDp(), 6.getDp(), 20.getDp(), 6.getDp())
            tv.text = pair.first
            // The closure captures this call's index and list, so a click acts on the list that
            // chip was drawn from.
            tv.setOnClickListener {
                onItemClick(index, list, pair, it)
            }
            val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.marginEnd = 15.getDp()
            binding.parent.addView(tv, layoutParams)
        }
    }
}
