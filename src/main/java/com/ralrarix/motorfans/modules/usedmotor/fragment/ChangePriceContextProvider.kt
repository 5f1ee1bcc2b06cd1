/*
 * Wraps a fixed Context as a function that returns it on every call.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.content.Context

internal class ChangePriceContextProvider(private val context: Context) : () -> Context {
    override fun invoke(): Context = context
}
