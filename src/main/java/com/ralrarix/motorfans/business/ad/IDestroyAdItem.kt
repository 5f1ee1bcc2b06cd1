package com.ralrarix.motorfans.business.ad

/**
 * An ad item that holds a rendered ad view, released when its list goes away.
 */
interface IDestroyAdItem {
    fun adDestroy()
}
