/*
 * Callback fired when a first-task row's done action is clicked, passing the row position and
 * item.
 */
package com.ralrarix.motorfans.mine.sign.vh;

import org.jetbrains.annotations.NotNull;

public interface FirstTaskItemInteract {
    void onDoneClick(int position, @NotNull FirstTaskVO2 vo);
}
