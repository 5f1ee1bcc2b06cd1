/*
 * Follow-up step of the contact-phone change flow. When invoked with true, it opens the fragment's
 * change-phone dialog for the item's id and then logs a tracking event. When invoked with false,
 * it does nothing.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * DESC：变更联系电话callback
 */
internal class ChangePhoneNumberCallback(private val fragment: UsedMotorPublishListFragment,

                                         private val publishItemVO2: UserOldCarPublishItemVO2) : (Boolean) -> Unit {
    override fun invoke(pending: Boolean) {
        if (pending) {
            fragment.showChangePhoneDialog(publishItemVO2.id());
            // Logged after the dialog is requested, with the id and status stringified from the
            // item at invoke time.
            MotorLogManager.track("A_ERSC0310003259",
                    Pair.create("id", publishItemVO2.id().toString()),
                    Pair.create("status",publishItemVO2.status.toString()),
                    Pair.create("type","电话"));
        }
    }
}
