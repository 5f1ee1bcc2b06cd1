package com.ralrarix.motorfans.modules.detail.voImpl

/**
 * Item callbacks of the rows inside one complaint progress card, kept with the card's creator whose
 * interact handles the card's own clicks.
 */
internal class ComplaintScheduleItemInteractProxy(
    private val creator: ComplaintScheduleVHCreator
) : ComplaintScheduleItemItemInteract
