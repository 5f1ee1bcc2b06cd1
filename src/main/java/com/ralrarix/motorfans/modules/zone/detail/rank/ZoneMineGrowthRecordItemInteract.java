package com.ralrarix.motorfans.modules.zone.detail.rank;

/**
 * Item callbacks of a growth record row; the row has no click of its own.
 */
public interface ZoneMineGrowthRecordItemInteract {
}
