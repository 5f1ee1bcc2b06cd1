package ss

/**
 * Small list helper for callers that build a list in place.
 */
object ListHelper {

    /** The elements as a read-only list, in the order given. */
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.toList()
}
