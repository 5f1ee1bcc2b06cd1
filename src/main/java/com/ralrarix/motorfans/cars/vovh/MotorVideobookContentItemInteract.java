/*
 * Callback receiving the clicked BigImageVO2Impl and its position in video book content.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;

public interface MotorVideobookContentItemInteract {

    void delegateItemClick(@NotNull BigImageVO2Impl entity, int position);
}
