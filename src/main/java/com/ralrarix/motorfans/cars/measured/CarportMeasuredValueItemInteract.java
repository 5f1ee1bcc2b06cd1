/*
 * Click callback that receives the tapped CarportMeasuredValueVO2, annotated non-null.
 */
package com.ralrarix.motorfans.cars.measured;

import org.jetbrains.annotations.NotNull;

public interface CarportMeasuredValueItemInteract {
    void onItemClick(@NotNull CarportMeasuredValueVO2 value);
}
