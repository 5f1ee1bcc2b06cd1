package com.ralrarix.motorfans.modules.ride.mine.widget;

/**
 * Handed to the ride-rank tips row's binding; the row offers no action of its own.
 */
public interface RideRankTipsItemInteract {
}
