package com.ralrarix.motorfans.cars.oil.add

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a number field to at most [digits] places after the decimal point: an edit that would
 * give more is refused.
 */
class DecimalDigitsInputFilter(private val digits: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int,
                        dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end) +
                dest.subSequence(dend, dest.length)
        val dot = result.indexOf('.')
        if (dot >= 0 && result.length - dot - 1 > digits) return ""
        return null
    }
}
