/*
 * Routes a publish decision to the quick-publish screen for asking: a chosen draft reopens as it
 * was, and a new post opens empty.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.app.Activity
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.QuickPublishActivity

/**
 * Decision 回调——提问 (快速发布)
 */
class DisplaySelectorAskPublishCallback(
    private val activity: Activity,
    private val first: String,
    private val second: String,
) : PublishDecideCallback {

    override fun onUseDraft(entity: DraftEntity) {
        QuickPublishActivity.newPublish(activity, entity)
    }

    override fun onUseNew() {
        // The first and second values are passed through unchanged and in the same order.
        QuickPublishActivity.newPublishEmptyFromZoneAsk(activity, first, second)
    }
}
