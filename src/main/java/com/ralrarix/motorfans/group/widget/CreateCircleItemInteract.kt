package com.ralrarix.motorfans.group.widget

/**
 * Clicks on the "create circle" row.
 */
interface CreateCircleItemInteract {
    fun onItemClick(v: CreateCircleVO2?)
}
