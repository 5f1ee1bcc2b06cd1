package com.ralrarix.motorfans.modules.carbarn.vh;

/**
 * Passed to a condition row of the sale filter as itemInteract; the row declares no callbacks.
 */
public interface SaleFilterConditionItemItemInteract {
}
