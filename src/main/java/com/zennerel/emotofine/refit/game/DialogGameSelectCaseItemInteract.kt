/*
 * Callback through which selectable case list items report a click.
 */
package com.zennerel.emotofine.refit.game

interface DialogGameSelectCaseItemInteract {
    fun onClickListener(vo: DialogGameSelectCaseVO2)
}
