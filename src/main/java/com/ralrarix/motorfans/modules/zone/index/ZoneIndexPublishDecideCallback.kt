/*
 * Settles a video publish started from the zone home screen: when PublishStarter chooses a saved
 * draft, the draft reopens in PublishVideoActivity, and otherwise the sheet opens its video dialog
 * using the fragment's requestCodeDraft.
 */
package com.ralrarix.motorfans.modules.zone.index

import androidx.fragment.app.FragmentActivity
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew

class ZoneIndexPublishDecideCallback constructor(private val activity: FragmentActivity,
                                                 private val sheet: PublishSelectSheetNew,
                                                 private val fragment: ZoneIndexFragment
) : PublishDecideCallback {

    override fun onUseDraft(entity: DraftEntity) {
        PublishVideoActivity.newPublish(activity, entity)
    }

    override fun onUseNew() {
        sheet.publishMomentVideoDialog(activity, fragment, fragment.requestCodeDraft)
    }


}
