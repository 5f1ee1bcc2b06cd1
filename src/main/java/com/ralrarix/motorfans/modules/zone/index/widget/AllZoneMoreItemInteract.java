package com.ralrarix.motorfans.modules.zone.index.widget;

/**
 * Click callback of the "all zones" more row.
 */
public interface AllZoneMoreItemInteract {
    void toAllZone();
}
