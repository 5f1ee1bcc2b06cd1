/*
 * A single shared zero-argument function whose invocation does nothing.
 */
package com.zennerel.emotofine.refit.cases

internal object RefitCaseDetailNoopAction : () -> Unit {
    override fun invoke() = Unit
}
