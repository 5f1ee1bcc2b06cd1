package com.ralrarix.motorfans.modules.zone.detail.real

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * Negative listener of the leave-zone dialog built in the fragment's listener setup.
 *
 * Track `A_10287001611` fires when the user **doesn't** quit (cancel).
 */
internal class ZoneInitLeaveNegativeListener(
    private val fragment: ZoneContentsFragment2,
) : CommonDialog.OnNegativeClickedListener() {

    /**
     * Only records the cancel with the zone id; nothing else happens on this path.
     */
    override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
        MotorLogManager.track("A_10287001611", Pair("id", fragment.zoneId))
    }
}
