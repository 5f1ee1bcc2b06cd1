/*
 * Callbacks for a hot-filter list: one per item kind (brand, car, type, price), each with its
 * non-null VO, plus an int scroll delta.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorIndexHotFilterRvItemInteract {
    void onBrandItemClick(@NotNull UsedMotorIndexHotBrandVO2 entity);

    void onCarItemClick(@NotNull UsedMotorIndexHotCarVO2 entity);

    void onTypeItemClick(@NotNull UsedMotorIndexHotGoodTypeVO2 entity);

    void onPriceItemClick(@NotNull UsedMotorIndexHotPriceVO2 entity);

    void handleRvScroll(int delta);
}
