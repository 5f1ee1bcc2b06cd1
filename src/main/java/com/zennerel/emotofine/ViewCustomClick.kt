/*
 * Splits one view's taps into left and right actions along a slanted divider. The touch listener
 * takes the press, then on release measures the lifted point against the divider and calls one
 * callback, ignoring taps within 8dp of it.
 */
package com.zennerel.emotofine

import android.view.MotionEvent
import android.view.View
import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.global.binding.getDp

class ViewCustomClick {

    fun refitPublishView(
        view: View,
        leftClick: () -> Unit,
        rightClick: () -> Unit
    ) {
        // Setting this listener replaces any touch listener the view already has.
        view.setOnTouchListener { view, event ->
            val x = event.x
            val y = event.y
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Returning true claims the gesture, so the later ACTION_UP reaches this
                    // listener.
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_UP -> {
                    L.d(
                        "refitPublishView",
                        "view.width:${view.width}" + "view.height：${view.height}"
                    )
                    L.d(
                        "refitPublishView",
                        "event.width:${event.x}" + "event.height：${event.y}"
                    )
                    L.d(
                        "refitPublishView",
                        "event.value:" + (view.width / 2 - getDp(8) - x - getDp(
                            21
                        ) - getDp(8) + (view.height - y) * getDp(42) / view.height)
                    )


                    // Position of the touch relative to the slanted divider between the two halves
                    val value =
                        (view.width / 2 + getDp(8) - x - getDp(21) - getDp(
                            8
                        ) + (view.height - y) * getDp(42) / view.height)
                    // Positive values lie left of the divider and negative ones right. The 8dp
                    // terms cancel, so the divider runs from x = width/2 + 21dp at the top edge to
                    // width/2 - 21dp at the bottom.
                    if (value < -getDp(8)) { //右点击

                        rightClick.invoke()


                        L.d("refitPublishView", "right")
                    } else if (value > getDp(8)) { //左点击

                        leftClick.invoke()


                        L.d("refitPublishView", "left")
                    }


                    // The release is still handed to the view's own touch handling.
                    return@setOnTouchListener view.onTouchEvent(event)
                }
                else -> {
                    return@setOnTouchListener view.onTouchEvent(event)
                }
            }
        }
    }
}
