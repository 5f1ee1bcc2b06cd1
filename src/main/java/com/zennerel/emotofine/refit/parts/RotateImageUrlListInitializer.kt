/*
 * Returns a new empty ArrayList on every call, so no two callers share one instance.
 */
package com.zennerel.emotofine.refit.parts

internal object RotateImageUrlListInitializer : () -> List<String> {
    override fun invoke(): List<String> = arrayListOf()
}
