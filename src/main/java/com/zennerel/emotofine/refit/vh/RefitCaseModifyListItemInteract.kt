/*
 * Interaction contract for modification list rows; it declares no members.
 */
package com.zennerel.emotofine.refit.vh

interface RefitCaseModifyListItemInteract {

}
