/*
 * Routes a publish decision for video: a chosen draft reopens in the video publish screen, and a
 * new post goes to the sheet's moment-video dialog.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.app.Activity
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew

/**
 * Decision 回调——视频
 */
class DisplaySelectorVideoCallback(
    private val activity: Activity,
    private val pssn: PublishSelectSheetNew,
    private val fragment: ZoneContentsFragment2,
) : PublishDecideCallback {

    override fun onUseDraft(entity: DraftEntity) {
        PublishVideoActivity.newPublish(activity, entity)
    }

    override fun onUseNew() {
        // The fragment acts as the dialog's host and also supplies videoPublishArgs, which is read
        // when this method runs.
        pssn.publishMomentVideoDialog(activity, fragment, fragment.videoPublishArgs)
    }
}
