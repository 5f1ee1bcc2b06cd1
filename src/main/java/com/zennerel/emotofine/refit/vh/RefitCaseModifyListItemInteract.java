/*
 * Declares no methods, so implementing it adds no item behaviour.
 */
package com.zennerel.emotofine.refit.vh;

public interface RefitCaseModifyListItemInteract {
}
