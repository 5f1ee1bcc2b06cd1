/*
 * A plain Dialog that centers a view binding's root, narrower than the screen by toPx(75, context)
 * and as tall as its content. When dismissed, it hides the soft keyboard.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.modules.global.binding.toPx

class CenterDialog<T : ViewBinding>(context: Context,val binding:T, theme: Int) : Dialog(context, theme) {
    init {
        setContentView(binding.root)
        window?.let { window ->
            val lp = window.attributes
            window.setGravity(Gravity.CENTER)
           lp.width = ScreenUtil.getScreenWidth(context)-toPx(75,context)
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.alpha = 1.0f
            window.attributes = lp
        }
    }

    override fun dismiss() {
        // The keyboard is hidden before super.dismiss, while the window token is still valid, and
        // only when an EditText has focus.
        this.currentFocus?.let {
            if (it is EditText) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
        super.dismiss()
    }

    fun showDialog() {
        try {
            // Exceptions from show are logged and printed rather than rethrown.
            show()
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }
}
