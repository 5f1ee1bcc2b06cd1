/*
 * Handles taps on keyboard key items, and lets the handler report for each key whether it is
 * ignored.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.view;

import org.jetbrains.annotations.NotNull;

public interface KeyBoardItemInteract {

    void onItemClick(@NotNull KeyBoardVO2 vo, int position);

    boolean isIgnore(@NotNull KeyBoardVO2 vo, int position);
}
