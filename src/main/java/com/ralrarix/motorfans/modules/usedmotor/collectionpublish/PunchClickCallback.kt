/*
 * Handles the urge-review tap. On true it logs a tracking event with the item id, page id and tab
 * group, then shows a centered toast; nothing is sent to the presenter here.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.util.Pair
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * DESC：发车列表-催审
 */
internal class PunchClickCallback(
        private val publishItemVO2: UserOldCarPublishItemVO2,
        private val fragment: UsedMotorPublishListFragment
) : (Boolean) -> Unit {
   override fun invoke(check: Boolean) {
        if (check) {
            MotorLogManager.track("A_ERSC0310002320",
                    Pair("id", publishItemVO2.id().toString()),
                    Pair("pageId", "P_10310"),
                    Pair.create("tab", fragment.groupName()));
            CenterToast.showToast("催审成功！将尽快审核~");
        }
    }
}
