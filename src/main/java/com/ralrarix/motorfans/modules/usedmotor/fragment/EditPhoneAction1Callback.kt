package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords

/**
 * Phone edit action: checks the punish status before changing the contact phone.
 */
internal class EditPhoneAction1Callback(private val fragment: UsedMotorDetailFragment) : Function1<Boolean, Unit> {
    override fun invoke(hasPermission: Boolean) {
        // Only a false flag starts the punish status check. A true flag does nothing here.
        if (!hasPermission){
            UsedMotorForbiddenWords.checkPunishStatus(this.fragment.requireContext(),this.fragment, "变更联系电话",
                                                      EditPhoneAction1TrackCallback(this.fragment)
            )
        }
    }
}
