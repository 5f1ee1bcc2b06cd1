package com.ralrarix.motorfans.modules.zone.list;

/**
 * Click callback of the invalid zones header.
 */
public interface InvalidZoneNameItemInteract {
    void invalidOnclick();
}
