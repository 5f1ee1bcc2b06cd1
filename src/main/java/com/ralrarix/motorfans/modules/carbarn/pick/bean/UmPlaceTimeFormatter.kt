/*
 * Picks the template and its arguments by the range: format1 gets both bounds if either is null,
 * format3 gets begin alone when end is 13, format2 gets end alone when begin is 0, and otherwise
 * format4 gets both.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean

import java.io.Serializable
import java.util.Locale

class UmPlaceTimeFormatter(f1: String?, f2: String?, f3: String?, f4: String?) : RangeFormatter(f1, f2, f3, f4), Serializable {
    override fun format(begin: Int?, end: Int?): String {
        val str: String
        when {
            begin == null || end == null -> str = String.format(Locale.CHINA, format1, begin, end)
            // This check comes before the begin == 0 check, so (0, 13) goes to format3 with 0.
            end == 13 -> str = String.format(Locale.CHINA, format3, begin)
            begin == 0 -> str = String.format(Locale.CHINA, format2, end)
            else -> str = String.format(Locale.CHINA, format4, begin, end)
        }
        return str;
    }
}
