package com.ralrarix.motorfans.modules.zone.redpacket.widget;

/**
 * Click callback of a received red packet row; the row takes no action.
 */
public interface RedPacketAccessedItemInteract {
}
