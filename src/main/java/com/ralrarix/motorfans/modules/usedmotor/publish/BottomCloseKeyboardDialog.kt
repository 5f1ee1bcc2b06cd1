/*
 * A plain Dialog that shows a view binding's root pinned to the bottom of the screen, at full
 * width and content height, with a bottom animation. When dismissed, it hides the soft keyboard.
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
import com.ralrarix.motorfans.R

class BottomCloseKeyboardDialog<T : ViewBinding>(context: Context,val binding:T, theme: Int) :Dialog(context, theme) {

    init {
        setContentView(binding.root)
        window?.let { window ->
            val lp = window.attributes
            window.setWindowAnimations(R.style.AnimBottom)
            window.setGravity(Gravity.BOTTOM)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.alpha = 1f
            window.attributes = lp
        }
    }

    override fun dismiss() {
        // Hiding the keyboard before super.dismiss keeps the focused EditText's window token
        // valid. Other focused views are left alone.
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
            // Any exception from show is logged and printed instead of reaching the caller, so the
            // dialog simply does not appear.
            show()
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }
}
