package com.ralrarix.motorfans.message.chat.group

/**
 * A row of a group chat that carries the time line shown above it.
 */
interface ChatBaseBean {
    fun dateLine(): String?
}
