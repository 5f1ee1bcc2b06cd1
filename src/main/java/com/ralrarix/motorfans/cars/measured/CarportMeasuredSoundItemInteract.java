/*
 * Callback for a tap on a sound entry, passing the sound row and an int index.
 */
package com.ralrarix.motorfans.cars.measured;

import org.jetbrains.annotations.NotNull;

public interface CarportMeasuredSoundItemInteract {

    void onSoundClick(@NotNull CarportMeasuredSoundVO2 soundVO2, int index);
}
