package com.ralrarix.motorfans.util

import java.math.BigDecimal

object NumFormat{
    fun formatDouble(s: Double): String {
        val num = s.toInt()
        // 3.25 prints as "3.25" and 3.0 prints as "3". The text comes from
        // BigDecimal in plain notation.
        return if (Math.abs(s - num) > 0) {
            BigDecimal.valueOf(s).stripTrailingZeros().toPlainString()
        }else{
            num.toString()
        }

    }

}
