package com.ralrarix.motorfans.modules.zone.index.widget;

/**
 * Click callback of the "all zones" title row.
 */
public interface AllZoneTitleItemInteract {
    void toAllZone();
}
