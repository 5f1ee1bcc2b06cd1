package com.ralrarix.motorfans.modules.rentalmotor.vh

import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencyCarItemItemInteract
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencyCarItemVO2
import osp.leobert.android.pandora.rv.IReactiveViewHolder

/**
 * Passes a tap on a car inside a rental shop card on to the card creator's interact, with the
 * shop the card shows at tap time; nothing happens while the card shows no shop.
 */
class MRentalAgencyCarCallback(
    private val creator: MRentalAgencyVHCreator,
    private val holder: IReactiveViewHolder<MRentalAgencyVO2>
) : MRentalAgencyCarItemItemInteract {

    override fun onItemClick(mRentalAgencyCarItemVO2: MRentalAgencyCarItemVO2) {
        val agency = holder.reactiveDataIfExist as? MRentalAgencyVO2 ?: return
        creator.itemInteract?.onRentalMotorItemClick(agency.shopId, mRentalAgencyCarItemVO2)
    }
}
