package com.ralrarix.motorfans.modules.zone.detail.preview.widget;

/**
 * Click callback of the add row of the zone preview; the row takes no action.
 */
public interface ZonePreviewAddItemInteract {
}
