package com.ralrarix.motorfans.common.utils

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import com.zenderen.android.util.OnCheckLongClickListener
import com.zenderen.android.util.OnSingleClickListener
import osp.leobert.android.pandora.RealDataSet

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

/** Shows each given view; null views are skipped. Same as calling [View.visible] on each. */
fun visible(vararg views: View?) {
    views.forEach { it?.visible() }
}

/** Hides each given view, keeping its space; null views are skipped. */
fun invisible(vararg views: View?) {
    views.forEach { it?.invisible() }
}

/** Removes each given view from layout; null views are skipped. */
fun gone(vararg views: View?) {
    views.forEach { it?.gone() }
}


/**
 * Exclusive end index, one past the last item: startIndex 3 with dataCount 2 gives 5.
 */
fun <T> RealDataSet<T>.getEndIndex():Int = startIndex + dataCount


fun View.onSingleClick(lambda: (v: View?) -> Unit) {
    setOnClickListener(object : OnSingleClickListener() {
        override fun onClicked(v: View?) {
            lambda.invoke(v)
        }
    })
}

fun View.onCheckLongClick(lambda: (hasClicked: Boolean) -> Unit) {

    setOnTouchListener(object : OnCheckLongClickListener() {
        override fun performClick(hasClicked: Boolean) {
            lambda.invoke(hasClicked)
        }
    })
}

/**
 * More than half must be visible in both directions. A 100 px wide view needs over 50 px visible,
 * so exactly 50 px fails.
 */
fun View.inScreen():Boolean{
    val s: Rect = Rect()
    if ( this.getGlobalVisibleRect(s)&& s.width()> this.measuredWidth /2 && s.height()> this.measuredHeight /2){
        return true
    }
    return false
}

/**
 * Inclusive check: a ratio of 0.5 on a 100 px view accepts 50 px visible.
 */
fun View.inScreen(visibleRatio:Float):Boolean{
    val s: Rect = Rect()
    if ( this.getGlobalVisibleRect(s)&& s.width()>= this.measuredWidth *visibleRatio && s.height()>= this.measuredHeight *visibleRatio){
        return true
    }
    return false
}

/**
 * Puts the cursor after the last character of the field.
 */
fun cursorEnd(editText: EditText?) {
    editText ?: return
    editText.setSelection(editText.text?.length ?: 0)
}
