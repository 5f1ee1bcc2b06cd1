/*
 * Ride-state codes shared by the data item and the view holder.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

const val rideStateRiding = 0
const val rideStatePause = 1
const val rideStateNot = 2
