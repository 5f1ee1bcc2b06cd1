package com.ralrarix.motorfans.modules.zone.detail.preview.widget;

/**
 * Click callback of a text row of the zone preview; the row takes no action.
 */
public interface ZonePreviewTextItemInteract {
}
