/*
 * On a true result, this callback logs a tracking event with the item's id, a fixed page id and
 * its status, then asks the presenter for the item's reference price.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

internal class MinePublishMoreClicked(
    private val vo: UserOldCarPublishItemVO2,
    private val fragment: MineUsedMotorFragment
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // The event is logged even when the presenter is null, because only the price request uses
        // the safe call.
        if (result) {
            MotorLogManager.track("A_ERSC0310002521",
                Pair.create("id", vo.id().toString()),
                Pair.create("pageId", "P_50153"),
                Pair.create("status", vo.status.toString()))
            fragment.presenter?.getReferencePrice(vo)
        }
    }
}
