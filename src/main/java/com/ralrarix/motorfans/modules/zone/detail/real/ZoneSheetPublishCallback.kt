package com.ralrarix.motorfans.modules.zone.detail.real

import android.app.Activity
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew

/**
 * [PublishDecideCallback] used by the publish-select sheet of the zone detail page.
 * A new post opens the moment/video dialog; a draft reopens [PublishVideoActivity].
 */
internal class ZoneSheetPublishCallback(
    private val activity: Activity,
    private val pssn: PublishSelectSheetNew,
    private val fragment: ZoneContentsFragment2,
) : PublishDecideCallback {
    /**
     * Passes the fragment and its titleShowOffset as read at tap time, not when this callback was
     * built.
     */
    override fun onUseNew() {
        pssn.publishMomentVideoDialog(activity, fragment, fragment.titleShowOffset)
    }

    /**
     * The draft goes straight to PublishVideoActivity; the moment/video dialog is not shown on
     * this path.
     */
    override fun onUseDraft(entity: DraftEntity) {
        PublishVideoActivity.newPublish(activity, entity)
    }
}
