package com.ralrarix.motorfans.modules.detail.voImpl;

/**
 * Click callback of the video title row; the row takes no action of its own.
 */
public interface VideoTitleContentWidgetItemInteract {
}
