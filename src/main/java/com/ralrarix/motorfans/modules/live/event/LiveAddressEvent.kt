package com.ralrarix.motorfans.modules.live.event

/**
 * Posted when the user saved the address for a live gift.
 */
class LiveAddressEvent
