package com.ralrarix.motorfans.modules.mine.collect.vh

/**
 * Clicks on the sub-title row of the collected agencies list.
 */
interface CollectAgencySubTitleItemInteract {
    fun clearInvalidCollection()
}
