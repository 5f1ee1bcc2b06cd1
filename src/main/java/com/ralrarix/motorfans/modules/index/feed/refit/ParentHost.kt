/*
 * Lets a host be told to show or hide the tab identified by an integer.
 */
package com.ralrarix.motorfans.modules.index.feed.refit

interface ParentHost {

    fun setTab(tabBtn: Int, isShow: Boolean)
}
