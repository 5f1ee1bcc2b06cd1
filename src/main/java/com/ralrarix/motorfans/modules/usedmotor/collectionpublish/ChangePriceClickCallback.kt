/*
 * Handles a tap on adjust price. When invoked with true, it logs a tracking event with the item
 * id, current tab group, page id and status, then asks the presenter for the item's reference
 * price.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * DESC：点击调整价格
 */
internal class ChangePriceClickCallback(
        private val publishItemVO2: UserOldCarPublishItemVO2,
        private val fragment: UsedMotorPublishListFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            MotorLogManager.track("A_ERSC0310002521",
                    Pair.create("id", publishItemVO2.id().toString()),
                    Pair.create("tab", fragment.groupName()),
                    Pair.create("pageId", "P_10310"),
                    Pair.create("status",publishItemVO2.status.toString())
            );
            // If presenter is null, the event above is still logged but no price request is made.
            fragment.presenter?.getReferencePrice(publishItemVO2);
        }
    }
}
