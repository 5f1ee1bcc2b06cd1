/*
 * Callback that receives the child row whose parts item was triggered.
 */
package com.zennerel.emotofine.refit.cases

interface RefitCaseModifyListNewItemInteract {
    fun partsItem(vo: RefitCaseModifyChildNewVO2)
}
