package com.ralrarix.motorfans.edit.view

/**
 * Clicks on the publish convention row.
 */
interface EditConventionItemInteract {
    fun onItemClick()
}
