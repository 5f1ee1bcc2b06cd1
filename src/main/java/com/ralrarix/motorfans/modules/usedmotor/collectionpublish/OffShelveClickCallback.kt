/*
 * Handles the take-down tap in the listing. The off-shelve sheet is shown only when invoked with
 * true and UsedMotorForbiddenWords.checkShelfStatus accepts the item's freeze state.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * DESC：发车列表-下架
 */
internal class OffShelveClickCallback(
        private val publishItemVO2: UserOldCarPublishItemVO2,
        private val fragment: UsedMotorPublishListFragment
) : (Boolean) -> Unit {
    override fun invoke(check: Boolean) {
        // Because of short-circuit evaluation, checkShelfStatus runs only when check is true.
        if (check &&
                UsedMotorForbiddenWords.checkShelfStatus(publishItemVO2.isFreeze())) {
            fragment.showOffShelveSheet(publishItemVO2)
        }
    }
}
