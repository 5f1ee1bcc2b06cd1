package com.ralrarix.motorfans.cars.driving.vh

/**
 * Passes the taps of a class row inside a wrapper on to the wrapper's own interact (the page),
 * read at tap time; nothing happens when the wrapper has none.
 */
class DrivingDetailClassWrapperInteract(private val creator: DrivingDetailClassWrapperVHCreator) :
    DrivingDetailClassItemItemInteract {

    override fun onItemClick(data: DrivingDetailClassItemVO2) {
        creator.itemInteract?.onClassItemClick(data)
    }

    override fun onAskClick(data: DrivingDetailClassItemVO2) {
        creator.itemInteract?.onClassItemAskClick(data)
    }
}
