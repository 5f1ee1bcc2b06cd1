package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.content.Context

/**
 * Supplies the context for the change-price dialog.
 */
internal class ChangePriceContext(
    private val context: Context
) : Function0<Context> {
    /**
     * Returns the context captured at construction every time.
     */
    override fun invoke(): Context = context
}
