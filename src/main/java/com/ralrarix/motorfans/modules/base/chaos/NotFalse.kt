/*
 * Passes true and also null, so only false fails.
 */
package com.ralrarix.motorfans.modules.base.chaos

class NotFalse(
    whenFail: () -> Throwable? = {null}
) : BasicChecker<Boolean?>(whenFail) {

    override fun check(t: Boolean?): Boolean {
        // Comparing against false lets null through.
        val value = t != false

        if (value.not()) {
            whenFail()?.let { throw it }
        }

        return value
    }
}
