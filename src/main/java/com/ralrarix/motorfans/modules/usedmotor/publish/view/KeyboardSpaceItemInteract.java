package com.ralrarix.motorfans.modules.usedmotor.publish.view;

/**
 * Passed to the row layout as itemInteract; the row declares no callbacks.
 */
public interface KeyboardSpaceItemInteract {
}
