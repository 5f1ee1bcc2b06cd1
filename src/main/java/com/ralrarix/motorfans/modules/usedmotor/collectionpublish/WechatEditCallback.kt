/*
 * Follow-up step for changing a listing's WeChat id. On true it opens the fragment's edit dialog
 * with the item's id and current wechatName, then logs the same event id as
 * ChangePhoneNumberCallback, adding a tab entry and a different type value.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

internal class WechatEditCallback(
        private val fragment: UsedMotorPublishListFragment,
        private val publishItemVO2: UserOldCarPublishItemVO2
) : (Boolean) -> Unit {
    override fun invoke(pending: Boolean) {
        if (pending) {
            // The dialog is shown before logging, and a false flag skips both.
            fragment.wechatEditDialogShow(publishItemVO2.id(),publishItemVO2.wechatName);
            MotorLogManager.track("A_ERSC0310003259",
                    Pair.create("id", publishItemVO2.id().toString()),
                    Pair.create("status",publishItemVO2.status.toString()),
                    Pair.create("tab", fragment.groupName()),
                    Pair.create("type","微信"));
        }
    }
}
