/*
 * Handles the bargain popup callback by building the poster's brief profile from the fragment's
 * bound info, closing the popup, and opening the chat screen. When the presenter holds a
 * used-motor detail entity, an ExtendMsgModel is also attached. It describes the listing and
 * carries the callback's second and third arguments, so the chat can show that listing. Without
 * the entity, the chat opens with a null model.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.api.uic.ExtendMsgModel
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorBargainPopup
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVO2

internal class BargainChatAction(
        private val fragment: UsedMotorDetailFragment,
        private val popup: UsedMotorBargainPopup
) : (OrderCarSellingInformationVO2?, Int?, String?) -> Unit {

    override fun invoke(p1: OrderCarSellingInformationVO2?, p2: Int?, p3: String?) {
        val entity = UserBriefEntity()
        entity.userName = fragment.binding?.getInfo()?.userName
        // A missing binding, info or user id falls back to -1, and that same id is passed as the
        // chat target.
        entity.userId = fragment.binding?.getInfo()?.userId ?: -1
        entity.certifyList = fragment.binding?.getInfo()?.certifyList
        popup.dismiss()

        // This stays null when there is no presenter or no detail entity, and the chat still
        // opens.
        var extendMsgModel: ExtendMsgModel? = null
        val detailEntity = fragment.presenter?.usedMotorDetailEntity
        if (detailEntity != null) {
            extendMsgModel = detailEntity.run {
                ExtendMsgModel(
                        "",
                        "1",
                        id?.toString() ?: "0",
                        IUserInfoHolder.userInfo.uid.toString(),
                        firstImage,
                        price.toString(),
                        earnest,
                        title,
                        ifSell,
                        userId?.toString() ?: "",
                        p2?.toString(),
                        2,
                        p3,
                        shopId.run {
                            // The elvis operator binds tighter than the comparison, so this reads
                            // as (shopId ?: 0) > 0. A shopId of 15 is kept, while 0, a negative
                            // value or null becomes null.
                            if (this?:0>0)
                                this
                            else null
                        }
                ).apply {
                    // The whole detail entity is attached to the model next to the flattened
                    // fields copied from it.
                    this.usedMotorDetailEntity = detailEntity
                }
            }
        }
        // The user id and entity both come from the brief profile built above, so the id may be
        // -1.
        ChatDetailActivity.actionStart(
                fragment.context,
                entity.userId,
                entity,
                extendMsgModel)
    }
}
