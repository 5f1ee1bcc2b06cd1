package com.ralrarix.motorfans.modules.zone.detail.real

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * Negative listener of the leave-zone dialog opened from the join button.
 * Fires track `A_10287001611` with the zone id.
 */
internal class ZoneJoinClickedNegativeListener(
    private val fragment: ZoneContentsFragment2,
) : CommonDialog.OnNegativeClickedListener() {

    /**
     * Same track id as the cancel of the leave dialog built at setup, so both cancels count
     * together.
     */
    override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
        MotorLogManager.track(
            "A_10287001611",
            Pair("id", fragment.zoneId),
        )
    }
}
