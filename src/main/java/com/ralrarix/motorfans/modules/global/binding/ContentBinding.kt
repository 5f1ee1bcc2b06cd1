/*
 * Data-binding adapters that fill views from layout attributes. One rebuilds a FlexboxLayout as a
 * row of styled tag TextViews, one shows a price or a fallback text, and one sets a view's height
 * from its width and a ratio; they share no state.
 */
package com.ralrarix.motorfans.modules.global.binding

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter

import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CommonUtil
import com.google.android.flexbox.FlexboxLayout
import com.ralrarix.motorfans.modules.global.dao.FlexBoxStr
import com.ralrarix.motorfans.util.Transformation

import java.util.Collections

/**
 * Because the data-binding default requires every attribute, this adapter runs only when all five
 * are set in the layout.
 */
@BindingAdapter(
    "flex_list",
    "flex_textColor",
    "flex_textSize",
    "flex_bg", "flex_conner"
)
fun flexboxBinding(
    flexBoxLayout: FlexboxLayout,
    list: List<FlexBoxStr>?,
    @ColorRes textColorRes: Int,
    textSize: Float,
    @ColorRes bgRes: Int,
    conner: Int
) {
    if (null == list || list.isEmpty()) {
        // The layout is hidden but its old children are kept.
        flexBoxLayout.visibility = View.GONE
    } else {
        // Clearing first stops a repeated binding from adding a second copy of the tags.
        flexBoxLayout.removeAllViews()
        flexBoxLayout.visibility = View.VISIBLE
        list.forEach {
            val tv = TextView(ApplicationContext.getApplicationContext())
            tv.setPadding(
                3.5f.toPx(tv).toInt(),
                2.toPx(tv),
                3.5f.toPx(tv).toInt(),
                2.toPx(tv)
            )
            tv.setTextColor(tv.resources.getColor(textColorRes))
            tv.textSize = textSize
            tv.setSimpleColoredShapeBackground(
                bgRes, Collections.singletonList(conner)
            )
            tv.text = it.flexStr

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Only a right margin is set, so the last tag gets one too.
            layoutParams.setMargins(0, 0, 4.toPx(tv), 0)
            tv.layoutParams = layoutParams
            flexBoxLayout.addView(tv)
        }
    }
}

@BindingAdapter(
    "price_str",
    "price_default"
)
fun priceBinding(
    textView: TextView,
    price: String?,
    default: CharSequence?
) {
    if (null == price || price.isEmpty()) {
        textView.text = default
    } else {
        val priceInt = CommonUtil.mustToInt(price, 0)
        // A result of 0, including the fallback given to mustToInt, shows the default, the same as
        // empty text.
        if (priceInt == 0) {
            textView.text = default
        } else {
            textView.text = Transformation.getPriceStrWithSymbol(priceInt)
        }
    }

}

@BindingAdapter(
    "scale_width",
    "scale"
)
fun scaleHeightByWidth(
    view: View,
    width: Int,
    scale: Double
) {
    val params: ViewGroup.LayoutParams = view.layoutParams
    params.width = width
    // For example, width 300 and scale 1.5 give height 200; any fraction is cut off by toInt.
    params.height = (width / scale).toInt()
    view.layoutParams = params
}
