/*
 * Builds FieldChecker objects whose getField applies the given extractor lambda. The checker
 * factory is called once, at build time, and the second form also sets info.
 */
package com.ralrarix.motorfans.modules.base.chaos

fun <B, F> field(field: (B) -> F,
                 checker: () -> BasicChecker<F>): FieldChecker<B, F> {
    return object : FieldChecker<B, F>(checker()) {
        override fun getField(b: B): F = field(b)
    }
}

fun <B, F> field(info: String,
                 field: (B) -> F,
                 checker: () -> BasicChecker<F>): FieldChecker<B, F> {
    return object : FieldChecker<B, F>(checker()) {
        override fun getField(b: B): F = field(b)
    }.also { it.info = info }
}
