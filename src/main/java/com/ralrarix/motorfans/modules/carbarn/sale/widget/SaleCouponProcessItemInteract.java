package com.ralrarix.motorfans.modules.carbarn.sale.widget;

/**
 * Passed to the row layout as itemInteract; the row declares no callbacks.
 */
public interface SaleCouponProcessItemInteract {
}
