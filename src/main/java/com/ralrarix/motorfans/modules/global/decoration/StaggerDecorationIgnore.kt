package com.ralrarix.motorfans.modules.global.decoration

/**
 * true: the item at [position] gets no gaps from a [StaggerDecoration] (headers, footers, full-span rows).
 */
interface StaggerDecorationIgnore {
    fun ignore(position: Int): Boolean
}
