package com.ralrarix.motorfans.modules.carbarn.config.highlights.vh

/**
 * Passes a tap on a style row inside a highlights card on to the card creator's interact.
 */
class MotorHighlightsCarStyleInteractAdapter(private val creator: MotorHighlightsItemVHCreator) :
    MotorHighlightsCarStyleItemInteract {

    override fun onItemClick(vo2: MotorHighlightsCarStyleVO2) {
        creator.itemInteract?.onCarStyleItemClick(vo2)
    }
}
