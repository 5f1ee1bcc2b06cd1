/*
 * Yields unsigned longs from first to last inclusive. A negative Long step converts to unsigned
 * and wraps modulo 2^64 when added, which moves the value downward. Iteration stops only when the
 * current value equals last.
 */
package app.range

import kotlin.SinceKotlin

@SinceKotlin("1.3")
class ULongRangeIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val last: ULong = last
    private var inProgress = if (step > 0) first <= last else first >= last
    /**
     * For an empty range, next is set to last, so calling next() throws instead of returning a
     * value.
     */
    private var next: ULong = if (inProgress) first else last
    private val step: ULong = step.toULong()

    override fun hasNext(): Boolean = inProgress

    override fun next(): ULong = nextULong()

    fun nextULong(): ULong {
        val value = next
        if (value == last) {
            if (!inProgress) throw NoSuchElementException()
            inProgress = false
        } else {
            next += step
        }
        return value
    }
}
