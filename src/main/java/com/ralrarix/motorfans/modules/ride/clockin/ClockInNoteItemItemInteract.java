/*
 * Separate click callbacks for a clock-in note item's body, its praise control and its header.
 */
package com.ralrarix.motorfans.modules.ride.clockin;

import org.jetbrains.annotations.NotNull;

public interface ClockInNoteItemItemInteract {
    void onItemClick(@NotNull ClockInNoteItemVO2 vo);
    void onPraiseItemClick(@NotNull ClockInNoteItemVO2 vo);
    void onHeaderClick(@NotNull ClockInNoteItemVO2 vo);
}
