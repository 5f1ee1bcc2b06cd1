/*
 * Shows a dialog centered on screen, 300 dp wide. Its height in dp can be chained in with
 * setDialogHeight before show, and show writes the size, transparent background and gravity into
 * the window before the base show runs. Each start also sets the fullscreen and immersive-sticky
 * flags, so the system bars stay hidden while it is up.
 */
package com.ralrarix.motorfans.common.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.mtvideo.R

class EnergyDialog(context: Context) : Dialog(context) {

    private var mContext: Context

    /**
     * Height in dp; 0 makes show fall back to 440 dp.
     */
    private var dialogHeight: Float = 0F

    protected override fun onStart() {
        super.onStart()
        val window = window
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    init {
        mContext = context
    }

    fun getMContext(): Context {
        return mContext
    }

    fun setMContext(context: Context) {
        mContext = context
    }

    /**
     * Takes effect only if called before show, which is where the height is read.
     */
    fun setDialogHeight(height: Float): EnergyDialog {
        dialogHeight = height
        return this@EnergyDialog
    }

    override fun show() {
        val window = window
        if (window != null) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )

            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            // A nonzero value such as 200f is converted with the density of mContext in place of
            // the default.
            if (dialogHeight == 0f) {
                window.attributes.height = Utility.dip2px(mContext, 440f)//设置高度
            } else {
                window.attributes.height = Utility.dip2px(mContext, dialogHeight)
            }
            // The width is fixed at 300 dp whatever the height.
            window.attributes.width = Utility.dip2px(mContext, 300f)//设置宽度
            window.setBackgroundDrawable(mContext.resources.getDrawable(R.color.transparent))
            window.setGravity(Gravity.CENTER)

        }
        super.show()
    }
}
