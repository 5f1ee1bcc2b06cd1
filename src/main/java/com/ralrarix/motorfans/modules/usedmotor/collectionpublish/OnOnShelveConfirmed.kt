package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * On-shelf confirmed: when the shelf status check passes,
 * asks the presenter to put the item back on shelf.
 */
internal class OnOnShelveConfirmed(
    private val publishItem: UserOldCarPublishItemVO2,
    private val fragment: MineUsedMotorFragment
) : Function1<Boolean, Unit> {

    override fun invoke(confirmed: Boolean) {
        // Same gate as off-shelf: confirmation first, then the freeze check, which is skipped when
        // declined.
        if (confirmed
            && UsedMotorForbiddenWords.checkShelfStatus(publishItem.isFreeze())
        ) {
            // Dropped without feedback when no presenter is attached.
            fragment.presenter?.requestOnShelve(publishItem)
        }
    }
}
