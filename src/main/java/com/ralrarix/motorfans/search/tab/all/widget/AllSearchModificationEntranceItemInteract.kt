/*
 * Single no-argument callback for a click on the entrance row.
 */
package com.ralrarix.motorfans.search.tab.all.widget

interface AllSearchModificationEntranceItemInteract {
    fun onItemClick()
}
