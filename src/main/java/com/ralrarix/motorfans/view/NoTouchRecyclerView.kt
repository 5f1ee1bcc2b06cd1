/*
 * A RecyclerView that takes no touch input. It intercepts every event, so its children never see
 * touches, and then declines each event, so it neither scrolls nor consumes it.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoTouchRecyclerView:RecyclerView {
    /**
     * A null context throws at the !! before the view is built.
     */
    constructor(context: Context?):super(context!!)
    constructor(context: Context?,attr:AttributeSet?):super(context!!,attr)
    constructor(context: Context?,attr:AttributeSet?,defStyleAt:Int):super(context!!,attr,defStyleAt)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Returning true routes every gesture to onTouchEvent, which refuses it.
        return true
    }
}
