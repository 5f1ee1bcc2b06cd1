package com.ralrarix.motorfans.mine.sign.vh;

import org.jetbrains.annotations.NotNull;

public interface NormalTaskItemInteract {
    /**
     * Passes the clicked position along with the non-null task item.
     */
    void onDoneClick(int position, @NotNull NormalTaskVO2 vo);

    /**
     * The "more" link under the last task row was clicked.
     */
    void onMoreClick();
}
