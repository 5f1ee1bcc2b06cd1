/*
 * Declares one callback that receives a list position and its SrPopularMotorModelVO2 item.
 */
package com.ralrarix.motorfans.search.widget;

import org.jetbrains.annotations.NotNull;

public interface SrPopularMotorModelItemInteract {
    void requestMoreMotor(int position, @NotNull SrPopularMotorModelVO2 item);
}
