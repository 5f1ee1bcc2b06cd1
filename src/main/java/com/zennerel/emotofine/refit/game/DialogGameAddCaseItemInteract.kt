/*
 * Callback through which add-case list items in a dialog report clicks.
 */
package com.zennerel.emotofine.refit.game

interface DialogGameAddCaseItemInteract {
    fun onClickListener(vo: DialogGameAddCaseVO2)
}
