package com.ralrarix.motorfans.modules.mine.collect.vh

/**
 * Clicks on a collected good that is no longer sold.
 */
interface CollectionMallDeleteItemInteract {
    fun onDeleteClick()
}
