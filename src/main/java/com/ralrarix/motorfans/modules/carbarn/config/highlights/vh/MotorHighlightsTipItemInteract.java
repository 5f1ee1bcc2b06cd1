package com.ralrarix.motorfans.modules.carbarn.config.highlights.vh;

/**
 * Passed to the row layout as itemInteract; the row declares no callbacks.
 */
public interface MotorHighlightsTipItemInteract {
}
