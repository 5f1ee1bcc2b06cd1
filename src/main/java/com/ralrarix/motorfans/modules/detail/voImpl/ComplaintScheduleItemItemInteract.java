package com.ralrarix.motorfans.modules.detail.voImpl;

/**
 * Item callbacks of one row inside the complaint progress list; the row has no click of its own.
 */
public interface ComplaintScheduleItemItemInteract {
}
