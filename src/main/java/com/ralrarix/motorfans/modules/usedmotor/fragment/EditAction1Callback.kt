/*
 * Routes an edit request by the boolean it receives: false runs the punish status check labelled
 * with the edit action, and true sends the activity straight to real-person verification.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import androidx.fragment.app.FragmentActivity
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishHelper

/**
 * Edit action: checks the punish status first, or sends the user to real-person verification.
 */
internal class EditAction1Callback(private val fragment: UsedMotorDetailFragment, private val activity: FragmentActivity) : Function1<Boolean, Unit> {
    override fun invoke(hasPermission: Boolean) {
        if (!hasPermission){
            // The continuation calls the presenter's checkSeemShopEdit(0) only when the check
            // reports true; a false result stops there.
            UsedMotorForbiddenWords.checkPunishStatus(this.fragment.requireContext(),this.fragment, "编辑",
                                                      EditAction1PermissionCallback(this.fragment)
            )
        } else {
            UsedMotorPublishHelper.goRealPerson(this.activity)
        }
    }
}
