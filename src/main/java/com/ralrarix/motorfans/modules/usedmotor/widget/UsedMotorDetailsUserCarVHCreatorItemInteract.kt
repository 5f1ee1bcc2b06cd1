package com.ralrarix.motorfans.modules.usedmotor.widget

/**
 * Passes a tap on a car inside the seller's-cars row on to the row creator's interact.
 */
class UsedMotorDetailsUserCarVHCreatorItemInteract(private val creator: UsedMotorDetailsUserCarVHCreator) :
    UsedMotorDetailsUserCarItemItemInteract {

    override fun onItemClick(entity: UsedMotorDetailsUserCarItemVO2) {
        creator.itemInteract?.onUsedMotorItemClick(entity)
    }
}
