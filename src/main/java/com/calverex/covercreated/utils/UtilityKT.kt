/*
 * Writes error and debug logs only when the cover config reports a debuggable build, turning null
 * messages into empty strings.
 */
package com.calverex.covercreated.utils

import android.util.Log

import com.calverex.covercreated.CoverCreatedConfig

// 日志记录

object UtilityKT {

    /**
     * A null exception logs nothing; a null message is logged as an empty string.
     */
    fun e(tag: String? = null, exception: Exception?) {
        if (CoverCreatedConfig.isDebuggable() && exception != null) {
            Log.e(tag, exception.message ?: "")
        }
    }

    fun d(tag: String?, message: String?) {
        if (CoverCreatedConfig.isDebuggable()) {
            Log.d(tag, message ?: "")
        }
    }
}
