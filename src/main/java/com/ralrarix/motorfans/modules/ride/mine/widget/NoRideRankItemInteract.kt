package com.ralrarix.motorfans.modules.ride.mine.widget

/**
 * Events of the "no rank yet" row; the row reports none.
 */
interface NoRideRankItemInteract
