package com.ralrarix.motorfans.modules.live.event

/**
 * Posted when the web page reports that the user signed up for a live activity, so the gift dialog refreshes.
 */
class LiveActSignResultEvent
