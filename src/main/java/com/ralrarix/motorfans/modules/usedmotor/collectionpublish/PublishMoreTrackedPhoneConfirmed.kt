/*
 * On a true argument, opens the change-phone dialog for the captured item's id and then records a
 * tracking event tagged with type "电话"; PublishMorePhoneCheck hands it to the punish check as its
 * callback.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * Phone change confirmed: shows the change-phone dialog and tracks the action.
 */
internal class PublishMoreTrackedPhoneConfirmed(
    private val fragment: MineUsedMotorFragment,
    private val publishItem: UserOldCarPublishItemVO2
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            fragment.showChangePhoneDialog(publishItem.id())
            // Shares its event id with the WeChat variant; only the type value differs.
            MotorLogManager.track("A_ERSC0310003259",
                Pair.create("id", publishItem.id().toString()),
                Pair.create("status", publishItem.status.toString()),
                Pair.create("type", "电话"))
        }
    }
}
