/*
 * Take-down from the more menu, gated the same way as OffShelveClickCallback. A true flag plus an
 * accepted shelf status for the item's freeze state opens the off-shelve sheet.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * DESC：“更多”->下架
 */
internal class OffShelveMoreCallback(
        private val publishItemVO2: UserOldCarPublishItemVO2,
        private val fragment: UsedMotorPublishListFragment
) : (Boolean) -> Unit {
    override fun invoke(check: Boolean) {
        // When check is false, checkShelfStatus is never called.
        if (check &&
                UsedMotorForbiddenWords.checkShelfStatus(publishItemVO2.isFreeze())) {
            fragment.showOffShelveSheet(publishItemVO2)
        }
    }
}
