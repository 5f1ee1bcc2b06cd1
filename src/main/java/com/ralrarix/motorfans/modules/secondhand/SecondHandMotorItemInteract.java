/*
 * Receives a request to open one second-hand motorcycle entry at an index.
 */
package com.ralrarix.motorfans.modules.secondhand;

import org.jetbrains.annotations.NotNull;

public interface SecondHandMotorItemInteract {
    void navigate2SecondHandMotor(int index, @NotNull SecondHandMotorVO2 dto);
}
