/*
 * Gate before publishing again: only a false argument starts the punish status check labelled
 * "发布", handing it a PublishAgainConfirmed built from the same fragment and item as its callback.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * When not blocked, runs the punish status check for "发布" before publishing again.
 */
internal class PublishAgainPunishCheck(
    private val fragment: MineUsedMotorFragment,
    private val publishItem: UserOldCarPublishItemVO2
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (!confirmed) {
            // requireContext throws if the fragment is not attached, so this must run while it is.
            UsedMotorForbiddenWords.checkPunishStatus(
                fragment.requireContext(), fragment, "发布",
                PublishAgainConfirmed(fragment, publishItem)
            )
        }
    }
}
