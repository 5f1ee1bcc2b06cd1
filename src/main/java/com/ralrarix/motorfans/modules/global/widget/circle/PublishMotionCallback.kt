package com.ralrarix.motorfans.modules.global.widget.circle

import android.app.Activity
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew

/**
 * Video ("motion") choice of the topic page's publish sheet: a saved draft reopens in the video
 * editor; a new post picks a video for result [REQUEST_CODE], which
 * ShortTopicDetailActivity.onActivityResult turns into a publish with this topic attached.
 */
class PublishMotionCallback(
    private val activity: Activity,
    private val pssn: PublishSelectSheetNew
) : PublishDecideCallback {

    override fun onUseDraft(entity: DraftEntity) {
        PublishVideoActivity.newPublish(activity, entity)
    }

    override fun onUseNew() {
        pssn.publishMomentVideoDialog(activity, REQUEST_CODE)
    }

    companion object {
        /** The request code ShortTopicDetailActivity.onActivityResult handles. */
        const val REQUEST_CODE = 501
    }
}
