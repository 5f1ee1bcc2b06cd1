/*
 * Passes only null; any other value throws whenFail's error or returns false.
 */
package com.ralrarix.motorfans.modules.base.chaos

class Null<T>(
    whenFail: () -> Throwable? = {null}
) : BasicChecker<T>(whenFail) {

    override fun check(any: T): Boolean {
        val value = any == null
        if (value.not()) {
            whenFail()?.let { throw it }
        }

        return value
    }
}
