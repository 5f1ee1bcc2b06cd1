/*
 * Callback for a tap on one first-level attribute of a multi-value row, passing the non-null row.
 */
package com.ralrarix.motorfans.cars.measured;

import org.jetbrains.annotations.NotNull;

public interface CarportMeasuredMultipleItemInteract {
    /**
     * 点击了多值属性的某个一级属性
     */
    void onItemClick(@NotNull CarportMeasuredMultipleValueVO2 vo);
}
