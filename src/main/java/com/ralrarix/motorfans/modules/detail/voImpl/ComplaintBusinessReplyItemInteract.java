package com.ralrarix.motorfans.modules.detail.voImpl;

/**
 * Click callback of the business reply row of a complaint post; the row takes no action.
 */
public interface ComplaintBusinessReplyItemInteract {
}
