/*
 * Callback for a Boolean result: on true it forwards the held item and keepPost to the presenter's
 * checkSeemShopEdit, and otherwise does nothing.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

internal class UsedMotorProcessEditAction(
    private val fragment: UsedMotorPublishListFragment,
    private val old: UserOldCarPublishItemVO2,
    private val keepPost: Int
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) fragment.presenter?.checkSeemShopEdit(old, keepPost)
    }
}
