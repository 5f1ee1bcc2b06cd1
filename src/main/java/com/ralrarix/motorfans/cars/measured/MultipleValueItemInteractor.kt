package com.ralrarix.motorfans.cars.measured

/**
 * Passes a tap on a value row of a multiple-value item on to that item creator's interact.
 */
class MultipleValueItemInteractor(private val creator: CarportMeasuredMultipleVHCreator) :
    CarportMeasuredMultipleValueItemInteract {

    override fun onItemClick(vo2: CarportMeasuredMultipleValueVO2) {
        creator.itemInteract?.onItemClick(vo2)
    }
}
