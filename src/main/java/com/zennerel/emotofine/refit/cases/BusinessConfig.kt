/*
 * Mutable holder for touch state (type, point, selected view); the type starts as TYPE_DEFAULT and
 * moreClick sets it to TYPE_MORE.
 */
package com.zennerel.emotofine.refit.cases

import android.util.Pair
import android.view.View

const val TYPE_DEFAULT = "-1"
const val TYPE_MORE = "1"

class BusinessConfig {
    @CommentBusinessConfigType
    var onTouchType: String = TYPE_DEFAULT
    var xyTouch: Pair<Float, Float>? = null
    var selectView: View? = null

    fun moreClick() {
        this.onTouchType = TYPE_MORE
    }
}
