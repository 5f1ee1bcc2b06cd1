package com.ralrarix.motorfans.modules.usedmotor.widget;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface UsedMotorSubHeaderItemInteract {

    void toCommend();
}
