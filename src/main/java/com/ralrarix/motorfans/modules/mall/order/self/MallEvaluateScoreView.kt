/*
 * Draws a horizontal row of five star images, followed by a text label for the chosen score.
 * setData rebuilds every child on each call. Tapping a star first passes its index (1 to 5) to the
 * callback, then redraws the row with that score.
 */
package com.ralrarix.motorfans.modules.mall.order.self

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.global.binding.getDp

/**
 * 分数选择
 */
class MallEvaluateScoreView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    init {
        orientation = HORIZONTAL
    }

/**
 * Stars 1 through score use the selected drawable. For example, score 3 gives three selected
 * stars, two plain ones and the label "一般". A score of 0 or below shows no selected stars and no
 * label, and any score above 5 shows all five and the last label.
 */
fun setData(score: Int, onScoreSelected: ((Int) -> Unit)? = null) {
    // Clearing the children first stops repeated calls from stacking extra rows.
    removeAllViews()
    for (index in 1..5) {
        val iv = ImageView(context)
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            height = getDp(30)
            width = getDp(30)
            // Only stars after the first get a left margin, so spacing appears between stars only.
            if (index != 1) {
                setMargins(getDp(10), 0, 0, 0)
            }
        }.also {
            iv.layoutParams = it
        }
        if (index <= score) {
            iv.setBackgroundResource(R.drawable.mall_evaluate_score_select_star)
        } else {
            iv.setBackgroundResource(R.drawable.mall_evaluate_score_select_nor_star)
        }
        iv.setOnClickListener {
            onScoreSelected?.invoke(index)
            // Redraws with the tapped score and passes the same callback along, so later taps
            // still report.
            setData(index, onScoreSelected)
        }
        addView(iv)
    }

    if (score > 0) {
        val tv = TextView(context)
        tv.text = when (score) {
            1 -> "非常差"
            2 -> "差"
            3 -> "一般"
            4 -> "满意"
            else -> "非常满意"
        }
        tv.setTextColor(Color.parseColor("#FF5924"))
        tv.textSize = 15f
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
            it.setMargins(getDp(10), 0, 0, 0)
            tv.layoutParams = it
        }
        addView(tv)
    }
}
}
