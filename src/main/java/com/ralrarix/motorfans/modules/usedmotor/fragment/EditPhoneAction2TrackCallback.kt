package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * Opens the phone change dialog and tracks the event once the punish status check has passed.
 */
internal class EditPhoneAction2TrackCallback(private val fragment: UsedMotorDetailFragment) : Function1<Boolean, Unit> {
    override fun invoke(hasPermission: Boolean) {
        if (hasPermission){
            // If there is no detail entity or id, the dialog opens with 0.
            this.fragment.showChangePhoneDialog(this.fragment.presenter?.usedMotorDetailEntity?.id ?: 0)
            // Tracking runs after the dialog opens. A missing id or status is logged as the text
            // "null".
            MotorLogManager.track(
                "A_ERSC0312003261", Pair.create("id", this.fragment.presenter?.usedMotorDetailEntity?.id.toString()), Pair.create("status", this.fragment.presenter?.usedMotorDetailEntity?.status.toString()), Pair.create("type", "电话")
            )
        }
    }
}
