package com.ralrarix.motorfans.modules.live.vh;

/**
 * Click callback of a user row on the right of a live room; the row takes no action.
 */
public interface LiveRightUserItemInteract {
}
