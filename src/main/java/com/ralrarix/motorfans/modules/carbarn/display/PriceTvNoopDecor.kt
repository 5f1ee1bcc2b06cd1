/*
 * Decorator for the price TextView that leaves the view unchanged.
 */
package com.ralrarix.motorfans.modules.carbarn.display

import android.widget.TextView

internal object PriceTvNoopDecor : Function1<TextView, Unit> {
    override fun invoke(textView: TextView) {
        // NO-OP
    }
}
