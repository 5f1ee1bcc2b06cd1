package com.ralrarix.motorfans.modules.zone.detail.real

import android.app.Activity
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.QuickPublishActivity

/**
 * [PublishDecideCallback] for the zone-detail quick-publish entry.
 * Delegates "new" / "from-draft" taps to the matching [QuickPublishActivity] helper.
 */
internal class ZoneSheetQuickPublishCallback(
    private val activity: Activity,
    private val zoneId: String,
    private val zoneName: String,
) : PublishDecideCallback {
    /**
     * Starts an empty quick publish from this zone, passing its id and name.
     */
    override fun onUseNew() {
        QuickPublishActivity.newPublishEmptyFromZone(activity, zoneId, zoneName)
    }

    /**
     * Drafts reopen through newPublish, the same path the ask entry uses; zone id and name are not
     * passed.
     */
    override fun onUseDraft(entity: DraftEntity) {
        QuickPublishActivity.newPublish(activity, entity)
    }
}
