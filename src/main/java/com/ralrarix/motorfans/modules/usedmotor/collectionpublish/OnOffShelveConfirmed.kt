package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * Off-shelf confirmed: shows the off-shelf sheet only when the shelf status check passes.
 */
internal class OnOffShelveConfirmed(
    private val publishItem: UserOldCarPublishItemVO2,
    private val fragment: MineUsedMotorFragment
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        // Both conditions must hold. Because && short-circuits, the freeze check is never
        // evaluated when the user declines.
        if (confirmed && UsedMotorForbiddenWords.checkShelfStatus(publishItem.isFreeze())) {
            fragment.showOffShelveSheet(publishItem)
        }
    }
}
