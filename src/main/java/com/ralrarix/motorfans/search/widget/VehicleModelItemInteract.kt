package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelNewItemWidgetItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelNewItemWidgetVO2

/**
 * Taps on one model of the vehicle model block go to the block creator's interact; nothing
 * happens while it is null.
 */
internal class VehicleModelItemInteract(private val creator: SearchAllVehicleModelNewVHCreator) :
    AllSearchVehicleModelNewItemWidgetItemInteract {

    override fun clickItem(self: AllSearchVehicleModelNewItemWidgetVO2) {
        creator.itemInteract?.clickItem(self)
    }

    override fun clickGetPrice(self: AllSearchVehicleModelNewItemWidgetVO2) {
        creator.itemInteract?.clickGetPrice(self)
    }
}
