package com.ralrarix.motorfans.modules.rentalmotor.vh

import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailsAgencyCarItemSeeMoreItemInteract
import osp.leobert.android.pandora.rv.IReactiveViewHolder

/**
 * Passes a tap on "see more" inside a rental shop card on to the card creator's interact, with the
 * shop the card shows at tap time (null when none).
 */
class MRentalAgencyMoreCallback(
    private val creator: MRentalAgencyVHCreator,
    private val holder: IReactiveViewHolder<MRentalAgencyVO2>
) : UsedMotorDetailsAgencyCarItemSeeMoreItemInteract {

    override fun onSeeMoreClick() {
        creator.itemInteract?.onSeeMoreClick(holder.reactiveDataIfExist as? MRentalAgencyVO2)
    }
}
