@file:JvmName("DpBindingKt")

package com.ralrarix.motorfans.modules.global.binding

import android.content.Context
import android.view.View
import com.ralrarix.motorfans.common.utils.UiUtil
import com.zenderen.android.util.ApplicationContext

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

/**
 * dp to px against the view's resources.
 */
fun Int.toPx(view: View): Int = UiUtil.dip2px(view.context, this.toFloat())

/**
 * dp to px against the view's resources.
 */
fun Float.toPx(view: View): Float = UiUtil.dip2px(view.context, this).toFloat()

/**
 * dp to px against the context's resources (the application's when there is none).
 */
fun Int.toPx(context: Context?): Int = toPx(this, context ?: ApplicationContext.getApplicationContext()!!)
