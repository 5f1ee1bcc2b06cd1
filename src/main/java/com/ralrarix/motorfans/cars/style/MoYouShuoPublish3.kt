/*
 * Handles one publish-sheet choice: it sets the activity's pubType to 3, collects the related zone
 * and style identifiers, publishes through the activity, then closes the sheet.
 */
package com.ralrarix.motorfans.cars.style

import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew

class MoYouShuoPublish3(private val activity: HaloStyleDetailActivity) : Function1<PublishSelectSheetNew, Unit> {
    override fun invoke(publishSelectSheet: PublishSelectSheetNew) {
        activity.pubType = 3
        val zoneId = activity.motorRelatedZoneEntity?.id.toString()
        val zoneName = activity.motorRelatedZoneEntity?.name ?: ""
        val styleId = activity.carIdText
        val styleName = activity.carModelInfo?.carName ?: ""
        activity.handlePublishEvent(zoneId, zoneName, styleId, styleName)
        // The sheet is dismissed only after handlePublishEvent returns.
        publishSelectSheet.dismiss()
    }
}
