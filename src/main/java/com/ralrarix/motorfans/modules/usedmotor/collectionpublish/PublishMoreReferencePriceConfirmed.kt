/*
 * Boolean callback for changing the price from the more menu: on true it records a tracking event
 * with the item id, a fixed page id and the item status, then asks the presenter for the reference
 * price.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * Change-price from the "more" menu confirmed: tracks the action and asks for the reference price.
 */
internal class PublishMoreReferencePriceConfirmed(
    private val publishItem: UserOldCarPublishItemVO2,
    private val fragment: MineUsedMotorFragment
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            MotorLogManager.track("A_ERSC0310002521",
                Pair.create("id", publishItem.id().toString()),
                Pair.create("pageId", "P_50153"),
                Pair.create("status", publishItem.status.toString()))
            // The event is still tracked even when the presenter is null and no request is made.
            fragment.presenter?.getReferencePrice(publishItem)
        }
    }
}
