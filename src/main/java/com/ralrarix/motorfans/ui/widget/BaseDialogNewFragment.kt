/*
 * Base dialog fragment whose subclasses supply a layout ID and an initViews hook. The inflated
 * view is kept in v and reused by later onCreateView calls. onStart sizes the window to the full
 * display width at its current height and gives it a transparent background. onResume then applies
 * the constructor's gravity and, when fullWidth is true, narrows the width to the screen width
 * minus 40 dp.
 */
package com.ralrarix.motorfans.ui.widget

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.global.binding.getDp

abstract class BaseDialogNewFragment constructor(
        private var gravity: Int? = Gravity.CENTER,
        private var fullWidth: Boolean? = true
) : DialogFragment() {
    var v: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (null != dialog) {
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        // Inflation happens once per instance, and initViews runs again on the reused view. The
        // detach that follows lets a view still held by an old parent be added again.
        if (null == v) {
            v = inflater.inflate(setContentViewId(), container)
        }
        (v?.parent as? ViewGroup)?.removeView(v)
        initViews()
        return v
    }


    /**
     * Returns the host activity, so the result is null whenever the fragment is not attached.
     */
    override fun getContext(): Context? {
        return activity
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Only the width changes; the current height is kept. Without window attributes the layout
        // is left alone.
        val h = dialog?.window?.attributes?.height
        if (h != null) {
            dialog?.window?.setLayout(dm.widthPixels, h)
        }
        dialog?.window?.setBackgroundDrawableResource(com.ralrarix.mtvideo.R.color.transparent)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        dialog?.window?.apply {
            gravity?.also {
                setGravity(it)
            }
        }

        dialog?.window?.attributes?.apply {
            if (fullWidth == true) {
                // Example: with a screen 1080 px wide and getDp(40) returning 120, the dialog is
                // 960 px wide.
                width = resources.displayMetrics.widthPixels - getDp(40)
            }
        }

        dialog?.window?.setWindowAnimations(R.style.dialog_animation)
        setStyle(STYLE_NORMAL, R.style.basedialog_anim_style)
        super.onResume()
    }

    abstract fun initViews()


    @LayoutRes
    abstract fun setContentViewId(): Int

}
