package com.ralrarix.motorfans.modules.carbarn.home

/**
 * Posted on the EventBus when the rental pick-up/return time changes, so rental lists reload.
 */
class HireTimeEvent
