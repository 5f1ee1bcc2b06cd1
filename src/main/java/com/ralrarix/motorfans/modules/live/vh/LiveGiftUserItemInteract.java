package com.ralrarix.motorfans.modules.live.vh;

/**
 * Click callback of a winner row of a live lucky bag; the row takes no action.
 */
public interface LiveGiftUserItemInteract {
}
