/*
 * Supplier callback that returns the Context captured at construction on every call.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.content.Context

internal class MineShowChangePriceContext(
    private val context: Context
) : () -> Context {

    override fun invoke(): Context = context
}
