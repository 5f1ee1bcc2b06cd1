/*
 * Callback for a Boolean result that logs a shelf event and asks the presenter to check the limit
 * for the held item.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorForbiddenWords
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

internal class UsedMotorOnShelveClicked(
    private val vo: UserOldCarPublishItemVO2,
    private val fragment: UsedMotorPublishListFragment
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // Both steps need a true result and a passing shelf check on the item's freeze flag. The
        // event carries the id, the groupName tab and the status, but no page id.
        if (result && UsedMotorForbiddenWords.checkShelfStatus(vo.isFreeze())) {
            MotorLogManager.track("A_ERSC0310002743",
                Pair<String, String>("id", vo.id().toString()),
                Pair.create("tab", fragment.groupName()),
                Pair<String, String>("status", vo.status.toString()))
            fragment.presenter?.checkLimit(vo)
        }
    }
}
