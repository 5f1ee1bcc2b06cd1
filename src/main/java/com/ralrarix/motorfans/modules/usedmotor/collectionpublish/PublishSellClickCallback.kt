/*
 * Handles the mark-sold tap. On true it logs a tracking event, then branches on enableViewOrder.
 * If the item allows viewing its order, it opens the order detail route; otherwise it shows the
 * fragment's mark-sale sheet with the current user's uid.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish

import android.util.Pair
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2
import com.sankuai.waimai.router.common.DefaultUriRequest

/**
 * DESC：点击售出
 */
internal class PublishSellClickCallback(
        private val publishItemVO2: UserOldCarPublishItemVO2,
        private val fragment: UsedMotorPublishListFragment
) : (Boolean) -> Unit {
    override fun invoke(pending: Boolean) {
        if (pending) {
            MotorLogManager.track("A_10310001721",
                    Pair.create("id", publishItemVO2.id().toString()),
                    Pair.create("tab",fragment.groupName()));
            if (publishItemVO2.enableViewOrder) {
                 // run builds the router request from the view's context, adding the item's
                 // orderNum() as a string extra. If the fragment has no view or context, the chain
                 // yields null and nothing is started.
                 fragment.view?.context?.run {
                     DefaultUriRequest(this,"/common/orderDetail")
                 }?.putExtra("orderNum",publishItemVO2.orderNum().toString())?.start()
            } else {
                // The uid is read from IUserInfoHolder at tap time, not stored in this callback.
                fragment.showMarkSaleSheet(publishItemVO2,IUserInfoHolder.userInfo.uid);
            }
        }
    }
}
