/*
 * Callback for a Boolean result: on true it passes the held item to the presenter's
 * checkSeemShopPublishAgain, and does nothing when the result is false or the presenter is null.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

internal class MinePublishAgainClicked(
    private val fragment: MineUsedMotorFragment,
    private val publishItemVO2: UserOldCarPublishItemVO2
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) {
            fragment.presenter?.checkSeemShopPublishAgain(publishItemVO2)
        }
    }
}
