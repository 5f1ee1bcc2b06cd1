package com.fenrovio.base.ui

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Hides the soft keyboard when the user touches outside the input boxes of a page.
 */
object SoftInputPlugin {

    /** Collects the input boxes under [root], where a touch keeps the keyboard. */
    fun findSkips(root: ViewGroup, skips: MutableList<View>) {
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is EditText) {
                skips.add(child)
            } else if (child is ViewGroup) {
                findSkips(child, skips)
            }
        }
    }

    /** On a touch down outside the focused box and the [skips], hides the keyboard. */
    fun hideIfNecessary(ev: MotionEvent?, focus: View?, skips: List<View>) {
        if (ev == null || ev.action != MotionEvent.ACTION_DOWN || focus !is EditText) return
        if (isInside(focus, ev) || skips.any { isInside(it, ev) }) return
        val imm = focus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(focus.windowToken, 0)
    }

    private fun isInside(view: View, ev: MotionEvent): Boolean {
        if (!view.isShown) return false
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        return rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
    }
}
