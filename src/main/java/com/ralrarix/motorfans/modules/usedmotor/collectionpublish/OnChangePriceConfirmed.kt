/*
 * Boolean callback that, only on a true argument, asks the fragment's presenter for the captured
 * item's reference price; if the presenter is null, nothing happens.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * Change-price confirmed: asks the presenter for the reference price.
 */
internal class OnChangePriceConfirmed(
    private val fragment: MineUsedMotorFragment,
    private val publishItem: UserOldCarPublishItemVO2
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) fragment.presenter?.getReferencePrice(publishItem)
    }
}
