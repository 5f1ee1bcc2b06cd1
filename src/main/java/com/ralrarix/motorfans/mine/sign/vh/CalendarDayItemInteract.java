/*
 * Callback a calendar day row fires with its position and item.
 */
package com.ralrarix.motorfans.mine.sign.vh;

import org.jetbrains.annotations.NotNull;

public interface CalendarDayItemInteract {
    void onItemClick(int position, @NotNull CalendarDayVO2 vo);
}
