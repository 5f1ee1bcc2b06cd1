/*
 * On a true argument, opens the WeChat edit dialog with the item's id, mobile and wechatName, then
 * records the same tracking event as the phone variant, with type "微信".
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2

/**
 * WeChat change confirmed: shows the WeChat edit dialog and tracks the action.
 */
internal class PublishMoreTrackedWechatConfirmed(
    private val fragment: MineUsedMotorFragment,
    private val publishItem: UserOldCarPublishItemVO2
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            // The current mobile and WeChat name are passed alongside the id so the dialog can
            // show them.
            fragment.wechatEditDialogShow(
                publishItem.id(), publishItem.mobile, publishItem.wechatName
            )
            MotorLogManager.track("A_ERSC0310003259",
                Pair.create("id", publishItem.id().toString()),
                Pair.create("status", publishItem.status.toString()),
                Pair.create("type", "微信"))
        }
    }
}
