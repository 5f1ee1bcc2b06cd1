/*
 * Click callback that passes the tapped CarportMeasuredMultipleValueVO2, annotated non-null.
 */
package com.ralrarix.motorfans.cars.measured;

import org.jetbrains.annotations.NotNull;

public interface CarportMeasuredMultipleValueItemInteract {

    void onItemClick(@NotNull CarportMeasuredMultipleValueVO2 vo);
}
