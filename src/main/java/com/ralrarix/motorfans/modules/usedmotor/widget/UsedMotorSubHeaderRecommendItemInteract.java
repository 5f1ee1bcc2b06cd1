package com.ralrarix.motorfans.modules.usedmotor.widget;

/**
 * Passed to the row layout as itemInteract; the row declares no callbacks.
 */
public interface UsedMotorSubHeaderRecommendItemInteract {
}
