/*
 * One-method handler for poster items; MorePosterItemVHCreator stores it on each binding.
 */
package com.ralrarix.motorfans.common.ui.share

interface MorePosterItemItemInteract {
    fun onItemClick(vo: MorePosterItemVO2)
}
