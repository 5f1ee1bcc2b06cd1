/*
 * Singleton callback whose invoke does nothing, for any parameter that needs a () -> Unit.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

internal object UsedMotorShowChangePriceNoop : () -> Unit {
    override fun invoke() {}
}
