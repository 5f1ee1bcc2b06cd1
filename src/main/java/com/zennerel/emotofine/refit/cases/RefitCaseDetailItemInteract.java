/*
 * Empty interaction hook for case detail items; it declares no callbacks.
 */
package com.zennerel.emotofine.refit.cases;

public interface RefitCaseDetailItemInteract {
}
