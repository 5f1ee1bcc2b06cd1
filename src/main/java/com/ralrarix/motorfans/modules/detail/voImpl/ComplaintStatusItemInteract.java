package com.ralrarix.motorfans.modules.detail.voImpl;

/**
 * Item callbacks of the complaint status row; the row has no click of its own.
 */
public interface ComplaintStatusItemInteract {
}
