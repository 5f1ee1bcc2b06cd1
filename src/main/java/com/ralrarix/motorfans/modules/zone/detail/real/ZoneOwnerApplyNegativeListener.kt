package com.ralrarix.motorfans.modules.zone.detail.real

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

/**
 * Negative listener of the dialog opened from the zone-owner apply entry. No-op.
 */
internal class ZoneOwnerApplyNegativeListener : CommonDialog.OnNegativeClickedListener() {
    /**
     * Cancel does nothing here; no track is written, unlike the leave dialogs.
     */
    override fun onNegativeClicked(dialog: CommonDialog?, view: View?) = Unit
}
