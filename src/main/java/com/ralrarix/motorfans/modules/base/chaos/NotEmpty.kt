/*
 * Accepts text that is non-null and holds at least one non-whitespace character.
 */
package com.ralrarix.motorfans.modules.base.chaos

class NotEmpty<T : CharSequence?>(
    whenFail: () -> Throwable? = {null}
) : BasicChecker<T>(whenFail) {

    override fun check(charSequence: T): Boolean {
        // Blank text such as "  " fails the same way as null.
        val value = charSequence != null
                && !charSequence.isBlank()
        logResult(value)

        if (value.not()) {
            whenFail()?.let { throw it }
        }

        return value
    }
}
