/*
 * Callbacks for taps on the quick-access row: typed actions, zone report and appreciation.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh

interface EMMineQuickAccessInteract {
    fun onItemClick(type: String)

    fun onZoneReportClick()

    fun onAppreciationClick()

}
