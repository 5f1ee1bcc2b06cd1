/*
 * Acts as the three-argument callback that turns a bargain popup result into a chat with the
 * seller; the first argument is never read. It builds the chat partner from the fragment's bound
 * info, dismisses the popup, then opens the chat screen with a listing card taken from the
 * presenter's detail entity.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.api.uic.ExtendMsgModel
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorBargainPopup
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVO2

/**
 * Closes the bargain popup and opens a chat with the seller, attaching the listing details when they are loaded.
 */
class BargainChatStarter(private val fragment: UsedMotorDetailFragment, private val popup: UsedMotorBargainPopup) : Function3<OrderCarSellingInformationVO2?, Int?, String?, Unit> {
    /**
     * The second and third arguments only reach the listing card, so they are dropped when no
     * detail entity is loaded.
     */
    override fun invoke(p1: OrderCarSellingInformationVO2?, p2: Int?, p3: String?) {
        val entity = UserBriefEntity()
        entity.userName = this.fragment.binding?.info?.userName
        // A missing binding or info gives userId -1, which is still passed to the chat screen.
        entity.userId = this.fragment.binding?.info?.userId ?: -1
        entity.certifyList = this.fragment.binding?.info?.certifyList
        this.popup.dismiss()
        ChatDetailActivity.actionStart(this.fragment.context, entity.userId, entity,
                                       this.fragment.presenter?.usedMotorDetailEntity?.let {
                                           // Built only when the detail entity is loaded,
                                           // otherwise null is passed and the chat opens without a
                                           // card. A null id becomes "0", a null seller id becomes
                                           // "", and a shopId of 0 or less becomes null.
                                           ExtendMsgModel(
                                               "", "1",
                                               it.id?.toString() ?: "0",
                                               IUserInfoHolder.userInfo.uid.toString(),
                                               it.firstImage,
                                               it.price.toString(),
                                               it.earnest, it.title,
                                               it.ifSell,
                                               it.userId?.toString()
                                                   ?: "",
                                               p2?.toString(),
                                               2,
                                               p3,
                                               it.shopId?.takeIf { it > 0 })
                                               .apply {
                                                   // The whole entity rides along on the card besides
                                                   // the copied fields.
                                                   usedMotorDetailEntity = it
                                               }
                                       }
        )
    }
}
