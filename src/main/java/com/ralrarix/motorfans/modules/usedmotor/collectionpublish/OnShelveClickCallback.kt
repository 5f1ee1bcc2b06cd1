/*
 * Handles the put-on-shelf tap. Once the flag is true and checkShelfStatus accepts the item's
 * freeze state, it logs a tracking event and then asks the presenter to check shelving limits for
 * the item.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * DESC：上架回调
 */
internal class OnShelveClickCallback(
        private val publishItemVO2: UserOldCarPublishItemVO2,
        private val fragment: UsedMotorPublishListFragment
) : (Boolean) -> Unit {
    override fun invoke(check: Boolean) {
        if (check &&
                UsedMotorForbiddenWords.checkShelfStatus(publishItemVO2.isFreeze())) {
            // The event is logged before the limit check, so it is recorded even when presenter is
            // null and no limit check runs.
            MotorLogManager.track("A_ERSC0310002743",
                    Pair("id", publishItemVO2.id().toString()),
                    Pair.create("tab", fragment.groupName()),
                    Pair("status",publishItemVO2.status.toString()));
            //检查上架限制
            fragment.presenter?.checkLimit(publishItemVO2);
        }
    }
}
