package util

import java.util.Collections

/**
 * Small list helper for callers that change a list in place.
 */
object ListUtils {

    /** Reverses the order of the list's elements in place. */
    @JvmStatic
    fun <T> reverse(list: MutableList<T>) {
        Collections.reverse(list)
    }
}
