package com.ralrarix.motorfans.modules.carbarn.brand.detail

/**
 * A LiveData payload that is handed out once: the first [consume] returns it, later ones null.
 */
class ConsumableEvent<T>(private val content: T) {

    private var consumed = false

    fun consume(): T? {
        if (consumed) return null
        consumed = true
        return content
    }
}
