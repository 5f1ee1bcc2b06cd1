package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * When not blocked, runs the punish status check for "变更微信号" before changing the WeChat id.
 */
internal class PublishMoreWechatCheck(
    private val fragment: MineUsedMotorFragment,
    private val publishItem: UserOldCarPublishItemVO2
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        // Proceeds only on a false flag. The label names this operation for the punish check,
        // which then hands off to the tracked WeChat callback.
        if (!confirmed) {
            UsedMotorForbiddenWords.checkPunishStatus(
                fragment.requireContext(), fragment, "变更微信号",
                PublishMoreTrackedWechatConfirmed(fragment, publishItem)
            )
        }
    }
}
