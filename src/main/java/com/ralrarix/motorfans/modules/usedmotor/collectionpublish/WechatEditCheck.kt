/*
 * Gatekeeper for the WeChat edit flow, mirroring ChangePhoneNumberCheck. A false freeze status
 * passes WechatEditCallback to UsedMotorForbiddenWords.checkPunishStatus with its own action
 * label; a true status stops here.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

internal class WechatEditCheck(private val fragment: UsedMotorPublishListFragment,

                               private val publishItemVO2: UserOldCarPublishItemVO2) : (Boolean) -> Unit {
    override fun invoke(freezeStatus: Boolean) {
        if (!freezeStatus) {
            UsedMotorForbiddenWords.checkPunishStatus(fragment.requireContext(), fragment, "变更微信号", WechatEditCallback(fragment, publishItemVO2))
        }
    }
}
