/*
 * Callback receiving the clicked BigImageVO2Impl and its position in a video book collection.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;

public interface MotorVideobookColltionVH2ItemInteract {

    void delegateItemClick(@NotNull BigImageVO2Impl entity, int position);

}
