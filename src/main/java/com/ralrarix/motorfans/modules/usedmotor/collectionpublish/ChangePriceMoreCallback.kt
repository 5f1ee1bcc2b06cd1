/*
 * Adjust-price path from the more menu. On true it requests the item's reference price from the
 * presenter; unlike ChangePriceClickCallback, it logs no tracking event.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * DESC：发车列表-更多-调整价格 callback
 */
internal class ChangePriceMoreCallback(
        private val fragment: UsedMotorPublishListFragment,
        private val publishItemVO2: UserOldCarPublishItemVO2) : (Boolean) -> Unit {
    override fun invoke(check: Boolean) {
        if (check) {
            fragment.presenter?.getReferencePrice(publishItemVO2)
        }
    }
}
