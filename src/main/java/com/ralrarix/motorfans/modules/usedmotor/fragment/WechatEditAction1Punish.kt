/*
 * When called with false, runs the punish-status check labelled "变更微信号" and hands it a
 * WechatEditAction1Track for this fragment as the callback.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords

internal class WechatEditAction1Punish(private val fragment: UsedMotorDetailFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!granted) {
            UsedMotorForbiddenWords.checkPunishStatus(fragment.requireContext(), fragment, "变更微信号", WechatEditAction1Track(fragment))
        }
    }

}
