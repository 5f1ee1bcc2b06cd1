/*
 * On a true result, this callback logs a tracking event with the item id, the fragment's groupName
 * as the tab, a fixed page id and the status, then requests the item's reference price.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

internal class UsedMotorChangePriceClicked(
    private val vo: UserOldCarPublishItemVO2,
    private val fragment: UsedMotorPublishListFragment
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // A false result skips both the log and the request, and a null presenter skips only the
        // request.
        if (result) {
            MotorLogManager.track("A_ERSC0310002521",
                Pair.create("id", vo.id().toString()),
                Pair.create("tab", fragment.groupName()),
                Pair.create("pageId", "P_10310"),
                Pair.create("status", vo.status.toString()))
            fragment.presenter?.getReferencePrice(vo)
        }
    }
}
