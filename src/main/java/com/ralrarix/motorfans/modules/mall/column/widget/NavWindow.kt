/*
 * Holds a current Int with optional previous and next neighbours that default to null.
 */
package com.ralrarix.motorfans.modules.mall.column.widget

data class NavWindow(
    val pre: Int? = null,
    val cur: Int,
    val next: Int? = null
)
