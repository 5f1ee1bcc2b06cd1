package com.ralrarix.motorfans.modules.mall.detail.vh

/**
 * Passes a tap on an equipment card inside the equipment-share row on to the row creator's
 * interact.
 */
class SetDataItemInteract(private val creator: EquipmentShareVHCreator) : EquipmentShareItemChildInteract {

    override fun equipmentDetails(data: EquipmentShareChildVO2) {
        creator.itemInteract?.equipmentDetails(data)
    }
}
