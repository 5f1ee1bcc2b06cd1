package com.fenrovio.base.ui

import android.text.InputFilter

/**
 * Input helpers for the binding adapters.
 */
object Helper {

    /**
     * The filter every filtered input box starts with: it drops emoji (characters outside the
     * basic plane) and line breaks. [name] names the box it is made for.
     */
    fun baseFilter(name: String): InputFilter = InputFilter { source, start, end, _, _, _ ->
        val kept = StringBuilder()
        var changed = false
        var i = start
        while (i < end) {
            val c = source[i]
            if (Character.isSurrogate(c) || c == '\n' || c == '\r') {
                changed = true
            } else {
                kept.append(c)
            }
            i++
        }
        if (changed) kept.toString() else null
    }
}
