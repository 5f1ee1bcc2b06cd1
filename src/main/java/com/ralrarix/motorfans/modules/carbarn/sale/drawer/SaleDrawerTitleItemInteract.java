package com.ralrarix.motorfans.modules.carbarn.sale.drawer;

/**
 * Passed to the row layout as itemInteract; the row declares no callbacks.
 */
public interface SaleDrawerTitleItemInteract {
}
