package com.ralrarix.motorfans.modules.zone.list;

/**
 * Click callback of an invalid zone row; the row takes no action.
 */
public interface InvalidZoneListItemInteract {
}
