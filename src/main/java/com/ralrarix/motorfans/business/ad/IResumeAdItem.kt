package com.ralrarix.motorfans.business.ad

/**
 * An ad item that must be told when its page is resumed.
 */
interface IResumeAdItem {
    fun onActivityResumed()
}
