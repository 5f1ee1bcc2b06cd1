/*
 * Accepts only text that parses as a positive Int.
 */
package com.ralrarix.motorfans.modules.base.chaos

class MoreThanZero<T : CharSequence?>(
    whenFail: () -> Throwable? = {null}
) : BasicChecker<T>(whenFail) {

    override fun check(charSequence: T): Boolean {
        // Text that toIntOrNull cannot parse becomes 0 and fails, so "12" passes but "0", "-3" and
        // " 5" do not.
        val value = charSequence != null
                && !charSequence.isBlank()
                && charSequence.toString().toIntOrNull()?:0 > 0
        logResult(value)

        if (value.not()) {
            whenFail()?.let { throw it }
        }

        return value
    }
}
