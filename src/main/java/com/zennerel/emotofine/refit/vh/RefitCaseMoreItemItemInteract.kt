/*
 * Callback for a tap on one RefitCaseMoreItemVO2 entry, given the tapped item.
 */
package com.zennerel.emotofine.refit.vh

interface RefitCaseMoreItemItemInteract {

    fun onClickListener(vO2: RefitCaseMoreItemVO2)

}
