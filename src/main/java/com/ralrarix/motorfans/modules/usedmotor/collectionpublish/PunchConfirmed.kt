/*
 * Boolean callback for urging a review: on true it records a tracking event with the item id and a
 * fixed page id, then shows a centred success toast; false does nothing.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.util.Pair
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * Urge-review confirmed: tracks the action and shows a toast.
 */
internal class PunchConfirmed(
    private val publishItem: UserOldCarPublishItemVO2
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            // Builds android.util.Pair with its constructor rather than Pair.create; both give the
            // same pair.
            MotorLogManager.track("A_ERSC0310002320",
                Pair("id", publishItem.id().toString()),
                Pair("pageId", "P_50153"))
            CenterToast.showToast("催审成功！将尽快审核~")
        }
    }
}
