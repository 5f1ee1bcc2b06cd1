/*
 * Callbacks for a used-year range selector: a min/max index pair for the selection, onDown and
 * onUp notifications, and a non-null title built from an index pair.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface MotorUsedYearItemInteract {
    void onSelectUsedYear(int minIndex, int maxIndex);

    void onDown();

    void onUp();

    @NotNull
    String getSelectedTitle(int minIndex, int maxIndex);
}
