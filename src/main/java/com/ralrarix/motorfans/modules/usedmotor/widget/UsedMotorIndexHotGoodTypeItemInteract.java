/*
 * Single callback receiving the clicked UsedMotorIndexHotGoodTypeVO2, annotated as never null.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorIndexHotGoodTypeItemInteract {

    void onTypeItemClick(@NotNull UsedMotorIndexHotGoodTypeVO2 entity);

}
