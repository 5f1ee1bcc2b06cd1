package com.ralrarix.motorfans.business.ad.listloader

/**
 * The page a list's ads are tracked under, and the kind of list (0 by default).
 */
class ListAdExt @JvmOverloads constructor(
    val pageId: String,
    val type: Int = 0
)
