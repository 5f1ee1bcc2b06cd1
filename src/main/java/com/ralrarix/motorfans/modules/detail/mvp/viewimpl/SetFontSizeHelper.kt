/*
 * Opens the font-size dialog and turns a stored font-size level into the label shown for it.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl

import android.content.Context
import com.zenderen.android.log.L

/**
 * Function: 显示文字大小设置dialog
 *
 */
class SetFontSizeHelper {
    companion object{

        fun displaySetFontSizeDialog(context: Context, callBack: ((Int) -> Unit)?  = null) {
            // Any exception thrown while building or showing the dialog is logged and swallowed,
            // so the caller is never told of failure.
            try {
                SetFontSizeDialog(context,callBack).show()
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
                L.e("errors", e.message)
            }
        }
        fun getTextSizeString(textSize: Int):String{
            // Both -1 and any value outside 0..2 fall back to the default label.
            return when(textSize){
                -1-> "默认"
                0-> "小"
                1-> "标准"
                2 -> "大"
                else -> "默认"
            }
        }
    }

}
