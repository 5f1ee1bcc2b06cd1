package com.ralrarix.motorfans.modules.usedmotor.refund.vh;

/**
 * Passed to the car order row of a refund as itemInteract; its callers hand none in (null), so it declares no callbacks.
 */
public interface RefundCarOrderItemInteract {
}
