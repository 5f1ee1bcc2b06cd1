/*
 * Sets a TextView to a used-motor name, with an invisible fixed-width gap before it when pacStr is
 * not empty.
 */
package com.ralrarix.motorfans.modules.usedmotor.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.widget.TextView

import com.ralrarix.motorfans.common.utils.Utility

/*
    pacStr 非空时，在名称前用透明占位图留出空白
 */
fun TextView.showUMNameWithLicenceOnlyPAC(umName:String,pacStr:String){
    val builder=SpannableStringBuilder()
    if(pacStr.isNotEmpty()){
        // The ImageSpan replaces this character, so it is never drawn and only fills index 0 for
        // the span.
        builder.append("0")
        ColorDrawable(Color.TRANSPARENT).also {
            // The bounds set the gap's size: 26dp wide and 1dp tall, so the name starts 26dp to
            // the right.
            it.setBounds(0,0,Utility.dip2px(26f),Utility.dip2px(1f))
            val span = ImageSpan(it)
            builder.setSpan(span,0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    builder.append(umName)
    text=builder
}
