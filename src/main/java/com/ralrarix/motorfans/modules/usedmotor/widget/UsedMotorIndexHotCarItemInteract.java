/*
 * Single callback receiving the clicked UsedMotorIndexHotCarVO2, which the annotation marks as
 * non-null.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorIndexHotCarItemInteract {
    /**
     * 顶部车系的筛选点击
     */
    void onItemClick(@NotNull UsedMotorIndexHotCarVO2 entity);
}
