/*
 * Actions the index screen sends to its currently visible tab page.
 */
package com.zennerel.emotofine.refit

interface RefitIndexChild {

    fun rvToTop()

    fun notifyData()
}
