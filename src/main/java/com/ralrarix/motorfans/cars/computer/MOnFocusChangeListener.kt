/*
 * Clears a lone "0" when an EditText gains focus and shows the keyboard, then puts "0" back if the
 * field is left empty, so a blank field reverts to zero on blur.
 */
package com.ralrarix.motorfans.cars.computer

import android.view.View
import android.widget.EditText
import com.ralrarix.motorfans.util.SoftInputUtil

class MOnFocusChangeListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        if (hasFocus) {
            //获取焦点
            (v as? EditText)?.let {
                if (it.text?.toString() == "0") {
                    it.setText("")
                }
            }
            // Called for any focused view, even one that is not an EditText.
            SoftInputUtil.showSoftInput(v)
        } else {
            //失去焦点
            (v as? EditText)?.let {
                if (it.text?.isEmpty() == true) {
                    it.setText("0")
                }
            }
        }
    }
}
