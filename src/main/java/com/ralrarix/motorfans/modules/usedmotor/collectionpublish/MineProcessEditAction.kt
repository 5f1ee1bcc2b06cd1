/*
 * Callback for a Boolean result: on true it passes the held item to the presenter's
 * checkSeemShopEdit, and does nothing when the presenter is null.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

internal class MineProcessEditAction(
    private val fragment: MineUsedMotorFragment,
    private val old: UserOldCarPublishItemVO2
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) fragment.presenter?.checkSeemShopEdit(old)
    }
}
