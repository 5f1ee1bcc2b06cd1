/*
 * Builder helpers for ComposeChecker. andOf and orOf add checkers to its lists and return the same
 * instance for chaining, compose sets info and whenFail, and beanChecker wraps one checker as the
 * only and-branch.
 */
package com.ralrarix.motorfans.modules.base.chaos

fun <T> ComposeChecker<T>.andOf(vararg elements: BasicChecker<T>): ComposeChecker<T> {
    elements.forEach { this.and(it) }

    return this
}

fun <T> compose(
        info: String,
        whenFail: () -> Throwable? = { null }
): ComposeChecker<T> {
    return ComposeChecker<T>(whenFail).also {
        it.info = info
    }
}

fun <T> ComposeChecker<T>.orOf(vararg elements: BasicChecker<T>): ComposeChecker<T> {
    elements.forEach { this.or(it) }

    return this
}

fun <T> beanChecker(
        checker: () -> BasicChecker<T>
): ComposeChecker<T> = ComposeChecker<T>().andOf(checker())

/**
 * Adds an and-checker that always returns false, so the and-branch fails and only the or-checkers
 * decide the result.
 */
fun <T> ComposeChecker<T>.onlyOr(): ComposeChecker<T> = this.and(object : BasicChecker<T>() {
    override fun check(t: T): Boolean = false
})
