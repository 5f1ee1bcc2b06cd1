package com.ralrarix.motorfans.modules.ride.mine.widget

/**
 * Events of the "no rank yet" row of the ride rank list.
 */
interface NoRideRankInteract : NoRideRankItemInteract
