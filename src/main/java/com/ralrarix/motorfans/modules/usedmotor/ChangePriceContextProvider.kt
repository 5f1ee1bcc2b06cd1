/*
 * Function object returning the same Context it was constructed with on each call.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.content.Context

internal class ChangePriceContextProvider(private val context: Context) : () -> Context {
  override fun invoke(): Context {
    return context
  }
}
