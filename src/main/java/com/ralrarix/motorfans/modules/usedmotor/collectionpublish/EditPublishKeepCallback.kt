/*
 * Step of the edit flow that EditPublishCheck passes to the punishment check. On true it asks the
 * presenter to run checkSeemShopEdit for the item with keepPost unchanged; false or a null
 * presenter does nothing.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * DESC：编辑车辆，处罚检查通过后检查编辑
 */
internal class EditPublishKeepCallback(
        private val fragment: UsedMotorPublishListFragment,
        private val old: UserOldCarPublishItemVO2,
        private val keepPost: Int
) : (Boolean) -> Unit {
    override fun invoke(check: Boolean) {
        if (check) {
            fragment.presenter?.checkSeemShopEdit(old, keepPost);
        }
    }
}
