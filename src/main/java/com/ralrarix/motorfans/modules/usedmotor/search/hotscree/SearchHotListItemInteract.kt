package com.ralrarix.motorfans.modules.usedmotor.search.hotscree

/**
 * Hands the hot list's rows the listener for a tapped entry.
 */
interface SearchHotListItemInteract {
    val onItemClicked: SearchHotListItemItemInteract?
}
