/*
 * Callback for choosing one RefitCaseRightContentVO2 entry, given with its adapter position.
 */
package com.zennerel.emotofine.refit.vh

interface RefitCaseRightContentItemInteract {

    fun selectItem(vo: RefitCaseRightContentVO2, pos:Int)


}
