/*
 * Click callback passing the tapped value row plus its group, which may be null.
 */
package com.ralrarix.motorfans.cars.measured;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CarportMeasuredValueGroupItemInteract {

    void onItemClick(@NotNull CarportMeasuredValueVO2 vo, @Nullable CarportMeasuredValueGroupVO2 group);
}
