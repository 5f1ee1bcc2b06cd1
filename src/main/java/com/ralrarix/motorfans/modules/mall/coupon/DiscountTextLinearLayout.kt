/*
 * A LinearLayout that shows lists of strings or LabelType entries as rows of small tag TextViews.
 * At construction it inflates a bound layout into itself, but every init method first calls
 * removeAllViews, so setting data also removes that inflated content. The three init methods build
 * tags the same way and differ only in text size, padding, background and colour. Each one clears
 * viewStack and pushes every tag it adds, which lets clearData remove just those tags. initLabel
 * also hides the whole view when its input is null or empty and shows it otherwise.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LinearlayoutDiscountTextBinding
import com.ralrarix.motorfans.modules.global.binding.dp
import com.zennerel.emotofine.R
import java.util.Stack

class DiscountTextLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context,attrs){


    val binding :LinearlayoutDiscountTextBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        com.ralrarix.motorfans.R.layout.linearlayout_discount_text,
        this,
        true)
    /**
     * Holds the tags added by the last init call, in the order they were added.
     */
    var viewStack: Stack<View>? =  Stack<View>()

    @DrawableRes
    fun backgroundRes(type:LabelType):Int{
        // Checks run in order: isEnergy comes first, and the solid drawable needs isFqNum with
        // isCoupon false. So an energy label that is also isFqNum gets the energy stroke, and a
        // coupon label with isFqNum gets the default stroke.
        return when{
            type.isEnergy->{
                R.drawable.shape_trans_stroke_feaf38_radius_2dp
            }
            !type.isCoupon && type.isFqNum->com.ralrarix.motorfans.R.drawable.shape_ff5924_bg_2
            else->{
                R.drawable.bg_ff3c08_stroke_radius_2
            }
        }
    }

    fun textColorOf(labelType: LabelType):String{
        // Colour depends only on isFqNum, separate from the background choice. An energy label
        // with isFqNum set therefore gets white text on the energy stroke.
        return if (labelType.isFqNum){
            "#FFFFFF"
        }else{
            "#FF5924"
        }
    }

    /**
     * Each tag is single-line with end ellipsis, sized to its content, with 5dp end margin; an
     * empty list just leaves the layout empty and does not change visibility.
     */
    fun initData(string: List<String>){
        removeAllViews()
        viewStack?.clear()
        string.forEach {
            val tv = TextView(context)
            tv.text = it
            tv.setTextColor(Color.parseColor("#FF5924"))
            // The float overload is in sp.
            tv.setTextSize(11f)
            tv.setPadding(5.dp,0,5.dp,0)
            tv.background = tv.context.getDrawable(R.drawable.bg_ff3c08_stroke_radius_2)
            tv.maxLines = 1
            tv.setSingleLine()
            tv.ellipsize = TextUtils.TruncateAt.END
            val layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            layoutParams.marginEnd = 5.dp
            addView(tv, layoutParams)
            viewStack?.push(tv)
        }
    }
    /**
     * Same as initData but with 12sp text, 2dp vertical padding and a solid background.
     */
    fun initSoldData(string: List<String>){
        removeAllViews()
        viewStack?.clear()
        string.forEach {
            val tv = TextView(context)
            tv.text = it
            tv.setTextColor(Color.parseColor("#FF5924"))
            tv.setTextSize(12f)
            tv.setPadding(5.dp,2.dp,5.dp,2.dp)
            tv.background = tv.context.getDrawable(R.drawable.bg_fef3ef_solid_radius_2)
            tv.maxLines = 1
            tv.setSingleLine()
            tv.ellipsize = TextUtils.TruncateAt.END
            val layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            layoutParams.marginEnd = 5.dp
            addView(tv, layoutParams)
            viewStack?.push(tv)
        }
    }

    fun initLabel(list: List<LabelType>?){
        removeAllViews()
        viewStack?.clear()
        if (list.isNullOrEmpty()){
            gone()
        }else{
            visible()
            list.forEach {
                val tv = TextView(context)
                tv.text = it.msg
                tv.setTextColor(Color.parseColor(textColorOf(it)))
                tv.setTextSize(8f)
                tv.setPadding(5.dp,1.dp,5.dp,1.dp)
                tv.background = tv.context.getDrawable(backgroundRes(it))
                tv.maxLines = 1
                tv.setSingleLine()
                tv.ellipsize = TextUtils.TruncateAt.END
                val layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                layoutParams.marginEnd = 5.dp
                addView(tv, layoutParams)
                viewStack?.push(tv)
            }
        }
    }

    /**
     * Removes only the tags from the last init call and leaves other children and visibility as
     * they are, so a layout hidden by initLabel stays hidden.
     */
    fun clearData(){
        viewStack?.forEach {
            removeView(it)
        }
        viewStack?.clear()
    }
}
