/*
 * Passes only when the value is exactly false; null or true fails, throwing whenFail's error if it
 * supplies one, otherwise returning false.
 */
package com.ralrarix.motorfans.modules.base.chaos

class False(whenFail: () -> Throwable? = { null }) : BasicChecker<Boolean?>(whenFail) {
    override fun check(b: Boolean?): Boolean {
        val result = b == false
        if (!result) {
            whenFail()?.run {
                throw this
            }
        }
        return result
    }
}
