/*
 * Implements PublishDecideCallback for the zone page's publish-video action. Choosing new hands
 * off to the publish sheet's video dialog, and choosing a draft opens PublishVideoActivity with
 * that DraftEntity.
 */
package com.ralrarix.motorfans.modules.zone.main

import android.content.Context

import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew

/** FAB：发布视频时的草稿选择回调——新建走视频弹窗，草稿直接进视频发布页 */
internal class ZoneFabPublishDecideCallback(
    private val context: Context,
    private val fragment: ZoneMainFragment,
    private val publishSelectSheet: PublishSelectSheetNew
) : PublishDecideCallback {

    override fun onUseNew() {
        // When the fragment is not attached, activity is null and nothing happens, so the dialog
        // is only shown with a live host activity.
        fragment.activity?.run {
            publishSelectSheet.publishMomentVideoDialog(this, fragment, fragment.startPublishVideoRequestCode)
        }
    }

    override fun onUseDraft(entity: DraftEntity) {
        PublishVideoActivity.newPublish(context, entity)
    }
}
