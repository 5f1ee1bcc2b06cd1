package com.ralrarix.motorfans.modules.carbarn.sale.widget;

/**
 * Passed to the coupon subsidy row as itemInteract; the row declares no callbacks.
 */
public interface SaleCouponSubsidyItemInteract {
}
