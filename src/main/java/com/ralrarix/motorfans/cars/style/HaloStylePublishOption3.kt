package com.ralrarix.motorfans.cars.style

import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew

class HaloStylePublishOption3(private val activity: HaloStyleDetailActivity) : Function1<PublishSelectSheetNew, Unit> {
    /**
     * Sets pubType 3, forwards zone and car details to handlePublishEvent, then closes the
     * sheet.
     */
    override fun invoke(sheet: PublishSelectSheetNew) {
        activity.pubType = 3
        // yields "null" when there is no related zone
        val zoneId = activity.motorRelatedZoneEntity?.id.toString()
        // A missing zone or zone name becomes "".
        val zoneName = if (activity.motorRelatedZoneEntity != null) {
            activity.motorRelatedZoneEntity?.name ?: ""
        } else {
            ""
        }
        val carId = activity.carIdText
        // A missing car model or name becomes "".
        val carName = if (activity.carModelInfo != null) {
            activity.carModelInfo?.carName ?: ""
        } else {
            ""
        }
        activity.handlePublishEvent(zoneId, zoneName, carId, carName)
        sheet.dismiss()
    }

}
