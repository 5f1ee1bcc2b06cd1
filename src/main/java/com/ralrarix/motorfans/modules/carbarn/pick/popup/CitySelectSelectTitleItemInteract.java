package com.ralrarix.motorfans.modules.carbarn.pick.popup;

/**
 * Passed to the row layout as itemInteract; the row declares no callbacks.
 */
public interface CitySelectSelectTitleItemInteract {
}
