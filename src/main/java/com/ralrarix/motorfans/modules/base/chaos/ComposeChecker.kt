/*
 * Combines sub-checkers: a value passes when every and-checker passes or any or-checker passes,
 * and an empty list counts as false. Every sub-check runs with no short-circuit, and an exception
 * is logged, attached to the error and counted as false. For example, and-results true and false
 * with or-result true give false or true, which is true.
 */
package com.ralrarix.motorfans.modules.base.chaos

import com.zenderen.android.log.L

class ComposeChecker<T>(whenFail: () -> Throwable? = { null }) :
        BasicChecker<T>(whenFail) {


    private val andCheckers = arrayListOf<BasicChecker<T>>()

    private val orCheckers = arrayListOf<BasicChecker<T>>()

    @Throws(Throwable::class)
    override fun check(t: T): Boolean {
        // Built before any sub-check so thrown errors can be suppressed into it; a plain Throwable
        // is used when whenFail gives null.
        val tw = whenFail() ?: Throwable()
        val b = (if (andCheckers.isEmpty()) false else andCheckers.map {
            try {
                val check = it.check(t)

                check
            } catch (th: Throwable) {
                L.e(th)
                tw.addSuppressed(th)
                false
            }
        }.reduce { b1, b2 ->
            b1 && b2
        }) or
                (if (orCheckers.isEmpty()) false else orCheckers.map { checker ->
                    try {
                        val check = checker.check(t)
                        check
                    } catch (th: Throwable) {
                        L.e(th)
                        tw.addSuppressed(th)
                        false
                    }
                }.reduce { b1, b2 ->
                    b1 || b2
                })

        logResult(b)
        // A false result throws instead of returning, so a call that returns always yields true.
        if (!b) throw tw

        return b
    }

    fun and(checker: BasicChecker<T>): ComposeChecker<T> {
        andCheckers.add(checker)
        return this
    }


    fun or(checker: BasicChecker<T>): ComposeChecker<T> {
        orCheckers.add(checker)
        return this
    }

}
