package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2
import com.sankuai.waimai.router.common.DefaultUriRequest

/**
 * Sold click confirmed: opens the order detail when the order can be viewed,
 * otherwise shows the sale sheet for the current user.
 */
internal class PublishSellConfirmed(
    private val publishItem: UserOldCarPublishItemVO2,
    private val fragment: MineUsedMotorFragment
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            // Items with a viewable order go to the order detail route; all others open the sale
            // sheet.
            if (publishItem.enableViewOrder) {
                val context = fragment.context
                // A detached fragment has no context, so navigation is skipped without error.
                if (context != null) {
                    DefaultUriRequest(context, "/common/orderDetail")
                        .putExtra("orderNum", publishItem.orderNum().toString())
                        .start()
                }
            } else {
                fragment.showSaleSheet(publishItem, IUserInfoHolder.userInfo.uid)
            }
        }
    }
}
