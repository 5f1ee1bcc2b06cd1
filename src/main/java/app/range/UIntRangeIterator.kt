/*
 * Yields unsigned ints from first to last, including last, moving by step. A negative step
 * converts to its unsigned two's-complement form, so adding it steps downward modulo 2^32. For
 * example, with -1 the step becomes 4294967295u, and 5u plus that gives 4u.
 */
package app.range

import kotlin.SinceKotlin

@SinceKotlin("1.3")
class UIntRangeIterator(first: UInt, last: UInt, step: Int) : Iterator<UInt> {
    private val last: UInt = last
    /**
     * The range is empty when first is already past last for the step's direction.
     */
    private var inProgress = if (step > 0) first <= last else first >= last
    private var next: UInt = if (inProgress) first else last
    private val step: UInt = step.toUInt()

    override fun hasNext(): Boolean = inProgress

    override fun next(): UInt = nextUInt()

    fun nextUInt(): UInt {
        val value = next
        if (value == last) {
            // Reaching last a second time means the sequence is exhausted.
            if (!inProgress) throw NoSuchElementException()
            inProgress = false
        } else {
            next += step
        }
        return value
    }
}
