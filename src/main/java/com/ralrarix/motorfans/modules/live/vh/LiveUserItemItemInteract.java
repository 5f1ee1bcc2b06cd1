package com.ralrarix.motorfans.modules.live.vh;

/**
 * Click callback of a user row in a live room; the row takes no action.
 */
public interface LiveUserItemItemInteract {
}
