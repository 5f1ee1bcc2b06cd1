/*
 * Gatekeeper for the phone-change flow. A false freeze status hands off to
 * UsedMotorForbiddenWords.checkPunishStatus with ChangePhoneNumberCallback as its callback, and a
 * true status ends the flow here.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * DESC：变更电话
 */
internal class ChangePhoneNumberCheck(private val fragment: UsedMotorPublishListFragment,

                                      private val publishItemVO2: UserOldCarPublishItemVO2) : (Boolean) -> Unit {
    override fun invoke(freezeStatus: Boolean) {
        if (!freezeStatus) {
            UsedMotorForbiddenWords.checkPunishStatus(fragment.requireContext(), fragment, "变更联系电话", ChangePhoneNumberCallback(fragment, publishItemVO2))
        }
    }
}
