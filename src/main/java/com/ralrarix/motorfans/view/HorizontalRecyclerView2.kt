package com.ralrarix.motorfans.view

import android.content.Context
import android.util.AttributeSet

/**
 * [HorizontalRecyclerView] inside a horizontal pager: at either end of the list a further
 * sideways move goes to the pager, so the pager turns the page.
 */
open class HorizontalRecyclerView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalRecyclerView(context, attrs, defStyleAttr) {

    override fun keepsHorizontalMove(dx: Float): Boolean = canScrollHorizontally(if (dx > 0) -1 else 1)
}
