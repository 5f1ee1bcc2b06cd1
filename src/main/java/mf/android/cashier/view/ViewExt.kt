package mf.android.cashier.view

import android.content.Context

/**
 * Size conversions for the cashier's views.
 */
object ViewExt {
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
