package com.ralrarix.motorfans.ui.framework

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Turns a tap on a list that no item answers (blank space, or a row without its own click
 * handling) into [onClickListener] with the list as the view, so an inner list behaves as part of
 * the card around it.
 */
class NonItemResponseDefaultOnClickListener(
    private val rv: RecyclerView,
    private val onClickListener: View.OnClickListener
) : RecyclerView.SimpleOnItemTouchListener() {

    private val detector = GestureDetector(rv.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val child = rv.findChildViewUnder(e.x, e.y)
            if (child == null || (!child.isClickable && !child.hasOnClickListeners())) {
                onClickListener.onClick(rv)
                return true
            }
            return false
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector.onTouchEvent(e)
        return false
    }
}
