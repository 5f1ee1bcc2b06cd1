package com.ralrarix.motorfans.modules.carbarn.sale.widget;

/**
 * Passed to a question row of the coupon detail as itemInteract; the row declares no callbacks.
 */
public interface SaleCouponsDetailExplainQrItemItemInteract {
}
