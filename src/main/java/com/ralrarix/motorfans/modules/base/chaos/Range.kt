/*
 * Checks a number against optional bounds, each inclusive or exclusive, comparing both sides as
 * Double.
 */
package com.ralrarix.motorfans.modules.base.chaos

class Range<T : Number>(
    val minimum: T?,
    val maximum: T?,
    val minInclusive: Boolean = true,
    val maxInclusive: Boolean = true,
    whenFail: () -> Throwable? = {null}
) : BasicChecker<T?>(whenFail) {

    override fun check(number: T?): Boolean {
        // A null number fails, throwing whenFail's error if present and otherwise returning false.
        number ?: return whenFail()
            ?.let { throw it }
            .let { false }

        // a null bound leaves that side unchecked
        return (
                (
                minimum == null
                        || minInclusive && minimum.toDouble() <= number.toDouble()
                        || minimum.toDouble() < number.toDouble()
                )
                && (
                maximum == null
                        || maxInclusive && maximum.toDouble() >= number.toDouble()
                        || maximum.toDouble() > number.toDouble()
                )
                )
            .also {
                // With minimum 1, maximum 10 and maxInclusive false, 10 fails because the
                // inclusive test is skipped and 10 > 10 is false, while 9.5 passes.
                if (it.not()) {
                    whenFail()?.let { throw it }
                }
            }
    }
}
