package com.ralrarix.motorfans.modules.carbarn.home.vh

import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleItemInteract
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleVO2

/**
 * Passes a tap on either car of a double recommend item on to the row creator's interact, with
 * that car's goodId, as the other recommend rows do.
 */
class MCarMultiNumItemClickInteract(private val creator: MCarMultiNumVHCreator) :
    HomeMotorRecDoubleItemInteract {

    override fun onItemClick(homeMotorRecVO2: HomeMotorRecDoubleVO2) {
        creator.itemInteract?.onClickRecommendItem(homeMotorRecVO2.goodId, homeMotorRecVO2)
    }

    override fun onItemClick2(homeMotorRecVO2: HomeMotorRecDoubleVO2) {
        creator.itemInteract?.onClickRecommendItem(homeMotorRecVO2.goodId2, homeMotorRecVO2)
    }
}
