/*
 * On true, opens the change-phone dialog for the current listing and then logs the action; false
 * does nothing.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

internal class PhoneEditAction3Track(private val fragment: UsedMotorDetailFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            // If the presenter or entity is null, the dialog gets id 0.
            fragment.showChangePhoneDialog(fragment.presenter?.usedMotorDetailEntity?.id ?: 0)

            // Null values are written as the text "null" here (id=null), not 0 as in the dialog
            // call.
            MotorLogManager.track(
                    "A_ERSC0312003261",
                    Pair.create("id", "${fragment.presenter?.usedMotorDetailEntity?.id}"),
                    Pair.create("status", "${fragment.presenter?.usedMotorDetailEntity?.status}"),
                    Pair.create("type", "电话")
            )

        }
    }

}
