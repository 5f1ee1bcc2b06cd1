/*
 * A plain dialog whose single button dismisses it. showDialog applies the animation, centre
 * gravity and transparent background to the window before calling show(). These settings are
 * therefore only in effect when callers use showDialog instead of show() directly.
 */
package com.ralrarix.motorfans.modules.mall.detail

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.TextView

import com.ralrarix.motorfans.R

class RemitHintDialog(context: Context,themeId:Int = 0) : Dialog(context ,themeId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is added, which is why this call
        // precedes setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_mall_remit)
        findViewById<TextView>(R.id.vKnowBtn).setOnClickListener { dismiss() }
    }

    fun showDialog() {
        window?.apply {
            setWindowAnimations(R.style.centerDialogWindowAnim)
            window?.attributes?.apply {
                gravity= Gravity.CENTER
            }?.also {
                attributes = it
            }
            // Removes the window's own background so only the dialog layout's content is drawn.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        show()
    }

}
