package com.ralrarix.motorfans.mine.event

/**
 * Posted on the EventBus when a name change is refused because the name is taken; [message] is the server's reason.
 */
class ShowOccupationDialogEvent(val message: String?)
