/*
 * Checks an object by pulling one field out with getField, passing it to the wrapped field
 * checker, logging the outcome and returning it.
 */
package com.ralrarix.motorfans.modules.base.chaos

/**
 * 对象字段的检测器
 */
abstract class FieldChecker<B, F> : BasicChecker<B> {

    /**
     * 字段的检测器
     */
    internal val checker: BasicChecker<F>

    constructor(checker: BasicChecker<F>){
        this.checker = checker
    }

    override fun check(t: B): Boolean {
        val result = checker.check(getField(t))
        logResult(result)
        return result
    }

    abstract fun getField(bean:B):F
}
