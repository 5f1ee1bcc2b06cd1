package com.ralrarix.motorfans.modules.carbarn.brand.detail

/**
 * Click-event names of the brand detail page. The value is the event's own name: the tracking
 * id it stands for is not in the tree.
 */
object MBrandCLink {
    const val CLINK_SETBANNER = "CLINK_SETBANNER"
}
