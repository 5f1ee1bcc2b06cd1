/*
 * Base for checkers: check tests a T, whenFail may supply an error, and info labels the checker.
 */
package com.ralrarix.motorfans.modules.base.chaos

abstract class BasicChecker<T>(
        val whenFail: () -> Throwable? = { null }, var info: String = "not set info"
) {

    @Throws(Throwable::class)
    abstract fun check(t: T): Boolean
}
