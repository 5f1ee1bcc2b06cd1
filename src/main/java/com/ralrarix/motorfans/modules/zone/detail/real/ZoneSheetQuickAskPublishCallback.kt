package com.ralrarix.motorfans.modules.zone.detail.real

import android.app.Activity
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.QuickPublishActivity

/**
 * [PublishDecideCallback] for the ask quick-publish entry (the regular quick-publish
 * entry uses [ZoneSheetQuickPublishCallback]). Both delegate to [QuickPublishActivity].
 */
internal class ZoneSheetQuickAskPublishCallback(
    private val activity: Activity,
    private val zoneId: String,
    private val zoneName: String,
) : PublishDecideCallback {

    /**
     * Ask variant: same arguments as the regular entry, but routed to newPublishEmptyFromZoneAsk.
     */
    override fun onUseNew() {
        QuickPublishActivity.newPublishEmptyFromZoneAsk(activity, zoneId, zoneName)
    }

    /**
     * Drafts take the shared newPublish path, so a draft reopens the same way from either entry.
     */
    override fun onUseDraft(entity: DraftEntity) {
        QuickPublishActivity.newPublish(activity, entity)
    }
}
