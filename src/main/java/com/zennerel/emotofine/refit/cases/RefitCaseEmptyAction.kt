/*
 * A single shared zero-argument function that does nothing when invoked.
 */
package com.zennerel.emotofine.refit.cases

object RefitCaseEmptyAction: Function0<Unit> {
    override fun invoke() {
    }

}
