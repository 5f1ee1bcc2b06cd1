/*
 * Dialog that shows a ViewBinding's root with a given theme and window animation. Its init block
 * sets up the window so the dialog spans the full width, and showDialog shows it without letting
 * exceptions escape.
 */
package com.zenderen.android.framework

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding
import com.zenderen.android.log.L

class StubDialog<T : ViewBinding>(
    context: Context,
    val binding: T,
    themeResId: Int,
    @StyleRes val anim: Int
) : Dialog(context, themeResId) {

    init {
        setContentView(binding.root)

        val window = this.window

        // These settings, including making the dialog non-cancelable, apply only when the dialog
        // has a window.
        window?.let {
            val attributes = it.attributes
            it.setWindowAnimations(anim)
            it.setGravity(Gravity.START or Gravity.CENTER)
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.alpha = 1f
            // Writing the attributes back is what applies the width, height and alpha.
            it.attributes = attributes

            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    fun showDialog() {
        // An Exception thrown by show is logged, not thrown to the caller.
        try {
            show()
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }
}
