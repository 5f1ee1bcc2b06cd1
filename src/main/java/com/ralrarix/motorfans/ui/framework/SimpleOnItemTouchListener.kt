/*
 * Reports taps and long presses on list rows. Every intercepted event is fed to a GestureDetector,
 * and the row under the finger is resolved to its adapter position. Taps never intercept the event
 * stream. Only a long press whose listener returns true makes onInterceptTouchEvent return true.
 * consumedByLongPress carries that decision from the detector callback to later events until the
 * next ACTION_DOWN clears it.
 */
package com.ralrarix.motorfans.ui.framework

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item taps and long presses on a list, reported with the row's view and adapter position. A long
 * press whose listener returns true swallows the rest of that gesture.
 */
class SimpleOnItemTouchListener(
    private val rv: RecyclerView,
    private val onItemClickListener: OnItemClickListener?,
    private val onItemLongClickListener: OnItemLongClickListener?
) : RecyclerView.SimpleOnItemTouchListener() {

    fun interface OnItemClickListener {
        fun onItemClick(rv: RecyclerView, view: View, position: Int)
    }

    fun interface OnItemLongClickListener {
        fun onItemLongClick(rv: RecyclerView, view: View, position: Int): Boolean
    }

    private var consumedByLongPress = false

    private val detector = GestureDetector(rv.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Blank space under the finger returns false, and no listener is called.
            val child = rv.findChildViewUnder(e.x, e.y) ?: return false
            val position = rv.getChildAdapterPosition(child)
            // A row whose adapter position is unknown is ignored.
            if (position == RecyclerView.NO_POSITION) return false
            onItemClickListener?.onItemClick(rv, child, position)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            val child = rv.findChildViewUnder(e.x, e.y) ?: return
            val position = rv.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) return
            // A null listener or a false result leaves the flag false, so the gesture keeps
            // reaching the rows.
            consumedByLongPress = onItemLongClickListener?.onItemLongClick(rv, child, position) == true
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Reset on each new gesture so that a swallowed long press does not carry over into the
        // next one.
        if (e.actionMasked == MotionEvent.ACTION_DOWN) consumedByLongPress = false
        detector.onTouchEvent(e)
        // Returning true takes the rest of the gesture away from the rows.
        return consumedByLongPress
    }
}
