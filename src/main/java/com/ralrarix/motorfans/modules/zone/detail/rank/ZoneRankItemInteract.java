package com.ralrarix.motorfans.modules.zone.detail.rank;

/**
 * Click callback of a zone rank row; the row takes no action.
 */
public interface ZoneRankItemInteract {
}
