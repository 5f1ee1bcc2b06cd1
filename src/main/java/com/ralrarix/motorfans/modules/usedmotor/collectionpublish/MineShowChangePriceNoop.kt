/*
 * Stateless singleton callback whose invoke does nothing.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

internal object MineShowChangePriceNoop : () -> Unit {

    override fun invoke() {}
}
