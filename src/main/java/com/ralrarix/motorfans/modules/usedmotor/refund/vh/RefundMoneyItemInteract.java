package com.ralrarix.motorfans.modules.usedmotor.refund.vh;

/**
 * Passed to the money row of a refund as itemInteract; its callers hand none in (null), so it declares no callbacks.
 */
public interface RefundMoneyItemInteract {
}
