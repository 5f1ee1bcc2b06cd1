/*
 * Callback invoked with the item when a parts row is clicked.
 */
package com.zennerel.emotofine.refit.cases

interface RefitCaseModifyChildNewItemInteract {
    fun partsItem(bean: RefitCaseModifyChildNewVO2)
}
