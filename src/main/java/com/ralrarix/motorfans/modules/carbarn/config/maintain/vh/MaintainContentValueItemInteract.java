package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh;

/**
 * Passed to the value row layout as itemInteract; the row declares no callbacks.
 */
public interface MaintainContentValueItemInteract {
}
