package com.ralrarix.motorfans.modules.carbarn.brand.create;

/**
 * Passed to the row layout as itemInteract; the row declares no callbacks.
 */
public interface CustomTipItemInteract {
}
