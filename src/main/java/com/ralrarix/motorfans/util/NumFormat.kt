package com.ralrarix.motorfans.util

object NumFormat{
    fun formatDouble(s: Double): String {
        val num = s.toInt()
        // 3.25 prints as "3.25" and 3.0 prints as "3". The fraction text comes from
        // Double.toString.
        return if (s - num > 0) {
            val str = s.toString();
            val tempStr = str.substring(str.indexOf("."));
            "${num}$tempStr"
        }else{
            num.toString()
        }

    }

}
