/*
 * Single callback receiving the chosen HireCarMineEntranceItemVO2, never null by annotation.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface HireCarEntranceItemItemInteract {

    void onSelectItem(@NotNull HireCarMineEntranceItemVO2 entity);
}
