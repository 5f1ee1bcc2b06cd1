package com.ralrarix.motorfans.business.ad.vh

import android.content.Context
import android.view.View

/**
 * Clicks on a single ad item of type [T]: the item itself, and its dislike button.
 */
interface AdSingleItemInteract<T> {
    fun onItemClick(context: Context, vo: T)

    fun onDislikeClicked(context: Context?, vo: T, clickedView: View)
}
