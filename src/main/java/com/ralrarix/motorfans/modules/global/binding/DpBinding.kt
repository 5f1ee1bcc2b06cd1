@file:JvmName("DpBindingKt")

package com.ralrarix.motorfans.modules.global.binding

import android.view.View

/**
 * dp to px, the same as [Int.dp], in call form.
 */
fun getDp(dp: Int): Int = dp.dp

/**
 * dp to px, the same as [Int.dp], as an extension call.
 */
@JvmName("getDpOf")
fun Int.getDp(): Int = this.dp

/**
 * true shows the view, false hides it (GONE).
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
