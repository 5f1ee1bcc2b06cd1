package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorServerItemInteract {

    /**
     * Called with the clicked server item, never null by contract. Does nothing unless
     * overridden.
     */
    default void onServerClick(@NotNull UsedMotorServerVO2 entity) {
    }
}
