package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * Off-shelf from the "more" menu confirmed: shows the off-shelf sheet when the shelf status check passes.
 */
internal class PublishMoreOffShelveConfirmed(
    private val publishItem: UserOldCarPublishItemVO2,
    private val fragment: MineUsedMotorFragment
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        // Same gate as OnOffShelveConfirmed: the freeze check is consulted only after a confirmed
        // choice.
        if (confirmed && UsedMotorForbiddenWords.checkShelfStatus(publishItem.isFreeze())) {
            fragment.showOffShelveSheet(publishItem)
        }
    }
}
