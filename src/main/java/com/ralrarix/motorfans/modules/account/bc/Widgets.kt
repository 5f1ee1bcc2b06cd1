/*
 * Reads the length cap an EditText enforces by finding the platform length filter among its input
 * filters and reading that filter's private limit field through reflection.
 */
package com.ralrarix.motorfans.modules.account.bc

import android.text.InputFilter
import android.widget.EditText
import com.zenderen.android.log.L

/**
 * Reads the max length of the [InputFilter.LengthFilter] set on this EditText via reflection,
 * 0 if none is found.
 */
fun EditText.getMaxLength(): Int {
    // This stays 0 when no matching filter exists. If several length filters are present, the last
    // one's limit wins.
    var len = 0
    try {
        val filters: Array<InputFilter> = this.filters
        val filtersCount = filters.size
        for (i in 0 until filtersCount) {
            val filter = filters[i]
            val filterClass = filter::class.java
            if (filterClass.name == "android.text.InputFilter\$LengthFilter") {
                val filterFields = filterClass.declaredFields
                for (field in filterFields) {
                    if (field.name == "mMax") {
                        field.isAccessible = true
                        len = field.get(filter) as Int
                    }
                }
            }
        }
    } catch (e: Exception) {
        // On any reflection failure the error is logged, and the value read so far is returned,
        // which is usually 0.
        L.e(e)
        e.printStackTrace()
    }
    return len
}
