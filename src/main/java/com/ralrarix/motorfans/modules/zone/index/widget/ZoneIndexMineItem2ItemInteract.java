package com.ralrarix.motorfans.modules.zone.index.widget;

/**
 * Click callback of the plus sign of the mine zones row.
 */
public interface ZoneIndexMineItem2ItemInteract {
    void onPlusSignClick();
}
