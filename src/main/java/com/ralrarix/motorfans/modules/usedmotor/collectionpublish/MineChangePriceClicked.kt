/*
 * Callback for a Boolean result: on true it asks the fragment's presenter for the held item's
 * reference price, and does nothing when the presenter is null.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

internal class MineChangePriceClicked(
    private val fragment: MineUsedMotorFragment,
    private val publishItemVO2: UserOldCarPublishItemVO2
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) fragment.presenter?.getReferencePrice(publishItemVO2)
    }
}
