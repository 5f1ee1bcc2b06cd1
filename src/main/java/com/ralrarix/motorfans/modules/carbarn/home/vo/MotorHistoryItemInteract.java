/*
 * Callback for a single click on a history card; unlike HistoryCardItemInteract it passes no
 * position.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vo;

import org.jetbrains.annotations.NotNull;

public interface MotorHistoryItemInteract {

    void onSingleClick(@NotNull HistoryCardVO2 historyCardVO2);
}
