/*
 * Click callback for one essay row, giving the non-null CarportMeasuredEssayVO2 that was tapped.
 */
package com.ralrarix.motorfans.cars.measured;

import org.jetbrains.annotations.NotNull;

public interface CarportMeasuredEssayItemInteract {

    void onItemClick(@NotNull CarportMeasuredEssayVO2 vo);
}
