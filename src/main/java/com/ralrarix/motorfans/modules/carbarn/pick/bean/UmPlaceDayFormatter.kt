/*
 * Picks a template by the range: format1 if either bound is null, format3 if end is 360, otherwise
 * format4; it always passes both begin and end.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean

import java.io.Serializable
import java.util.Locale

class UmPlaceDayFormatter(f1: String?, f2: String?, f3: String?, f4: String?) : RangeFormatter(f1, f2, f3, f4), Serializable {
    override fun format(begin: Int?, end: Int?): String {
        val strF: String
        when {
            begin == null || end ==null -> strF = format1
            end == 360 -> strF = format3
            else -> strF = format4
        }
        return String.format(Locale.CHINA, strF, begin, end);
    }
}
