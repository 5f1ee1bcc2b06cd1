/*
 * Passes only true; null and false both fail.
 */
package com.ralrarix.motorfans.modules.base.chaos

class True(
    whenFail: () -> Throwable? = {null}
) : BasicChecker<Boolean?>(whenFail) {

    override fun check(value: Boolean?): Boolean {
        val result = value == true
        logResult(result)

        // When whenFail returns null, the failure is reported only through the false result.
        if (result.not()) {
            whenFail()?.let { throw it }
        }

        return result
    }
}
