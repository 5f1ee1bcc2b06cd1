package com.ralrarix.motorfans.modules.mine.bio

/**
 * What the user page's host asks of a child page: fit its content into the given height.
 */
interface ChildInteract {
    fun helpSetMaxHeight(maxHeight: Int)
}
