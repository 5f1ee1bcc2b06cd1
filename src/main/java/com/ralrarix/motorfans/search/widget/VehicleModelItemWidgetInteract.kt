package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelItemWidgetItemInteract
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelItemWidgetVO2

/**
 * Taps on one model of the vehicle model block go to the block creator's interact; nothing
 * happens while it is null.
 */
internal class VehicleModelItemWidgetInteract(private val creator: SearchAllVehicleModelVHCreator) :
    AllSearchVehicleModelItemWidgetItemInteract {

    override fun clickItem(self: AllSearchVehicleModelItemWidgetVO2) {
        creator.itemInteract?.clickItem(self)
    }

    override fun clickGetPrice(self: AllSearchVehicleModelItemWidgetVO2) {
        creator.itemInteract?.clickGetPrice(self)
    }
}
