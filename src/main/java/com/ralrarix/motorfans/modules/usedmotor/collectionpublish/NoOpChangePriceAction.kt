/*
 * Reusable zero-argument callback that does nothing when invoked, returning Unit.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

internal object NoOpChangePriceAction : Function0<Unit> {
    override fun invoke() {}
}
