/*
 * Singleton no-argument function object whose invocation does nothing at all.
 */
package com.ralrarix.motorfans.modules.usedmotor

internal object ChangePriceNoopCallback : () -> Unit {
  override fun invoke() {}
}
