/*
 * Callback receiving a tapped history card's data and its list position.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vo;

import org.jetbrains.annotations.NotNull;

public interface HistoryCardItemInteract {
    void onItemClick(@NotNull HistoryCardVO2 item, int position);
}
