package com.ralrarix.motorfans.modules.carbarn.sale.widget;

/**
 * Passed to a process row of the sale detail as itemInteract; the row declares no callbacks.
 */
public interface SaleDetailProcessItemInteract {
}
