package com.ralrarix.motorfans.modules.zone.detail.real

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

/**
 * Negative listener of the join-then-publish dialog.
 *
 * Empty — the dialog has no follow-up action on cancel.
 */
internal class ZoneJoinThenPublishNegativeListener : CommonDialog.OnNegativeClickedListener() {
    /**
     * Cancel does nothing; no track is written and no join or publish follows.
     */
    override fun onNegativeClicked(dialog: CommonDialog?, view: View?) = Unit
}
