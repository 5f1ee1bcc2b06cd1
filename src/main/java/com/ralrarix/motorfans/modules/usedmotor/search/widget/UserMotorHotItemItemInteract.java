package com.ralrarix.motorfans.modules.usedmotor.search.widget;

/**
 * Passed to the row layout as itemInteract; the row declares no callbacks.
 */
public interface UserMotorHotItemItemInteract {
}
