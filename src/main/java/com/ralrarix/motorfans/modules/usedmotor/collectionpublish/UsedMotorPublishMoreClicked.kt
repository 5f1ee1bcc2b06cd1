/*
 * Callback that asks the presenter for the held item's reference price on a true result, without
 * logging anything.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

internal class UsedMotorPublishMoreClicked(
    private val fragment: UsedMotorPublishListFragment,
    private val publishItemVO2: UserOldCarPublishItemVO2
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) fragment.presenter?.getReferencePrice(publishItemVO2)
    }
}
