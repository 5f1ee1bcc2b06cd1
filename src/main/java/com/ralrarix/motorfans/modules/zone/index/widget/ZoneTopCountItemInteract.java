package com.ralrarix.motorfans.modules.zone.index.widget;

/**
 * Click of the joined-zone count row.
 */
public interface ZoneTopCountItemInteract {

    void toMineZone();
}
