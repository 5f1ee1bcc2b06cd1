/*
 * PublishDecideCallback for quick publish: a new post opens QuickPublishActivity empty and tagged
 * with the current zone, while a draft reopens it from its DraftEntity.
 */
package com.ralrarix.motorfans.modules.zone.main

import android.content.Context

import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.QuickPublishActivity

/** FAB：「快讯」草稿回调——新建时带上当前 zone 的 id 与名称 */
internal class ZoneFabQuickPublishCallback(
    private val context: Context,
    private val fragment: ZoneMainFragment
) : PublishDecideCallback {
    override fun onUseNew() {
        // Without zoneInfo, both the id and the name are passed as null, and the numeric id is
        // sent in string form.
        QuickPublishActivity.newPublishEmptyFromZone(
            context, fragment.zoneInfo?.id?.toString(), fragment.zoneInfo?.name
        )
    }

    override fun onUseDraft(entity: DraftEntity) {
        QuickPublishActivity.newPublish(context, entity)
    }
}
