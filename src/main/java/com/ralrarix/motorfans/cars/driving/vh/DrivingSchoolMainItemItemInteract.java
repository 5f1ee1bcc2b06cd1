/*
 * Click callback for a driving-school list item, passing the tapped item.
 */
package com.ralrarix.motorfans.cars.driving.vh;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 *     摩托车驾驶列表clicker
 * </p>
 * */
public interface DrivingSchoolMainItemItemInteract {
    void onItemClick(@NotNull DrivingSchoolMainItemVO2 item);
}
