/*
 * Sends fixed event points through UMUpdateUtil only while a stored timestamp is recent.
 * checkDayLimit reads U_MENG_RETAIN_KEY asynchronously and passes its verdict to a callback, and
 * uploadAsk and uploadMall use that verdict as a gate.
 */
package com.ralrarix.motorfans.common.umeng

import android.content.Context
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.common.utils.U_MENG_RETAIN_KEY
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.milero.log.util.UMUpdateUtil

class UMActiveCollector {

    fun checkDayLimit(context: Context, callback: (Boolean) -> Unit) {
        dataStoreGet(context, U_MENG_RETAIN_KEY, 0L) {
            val currentTime = TimeUtil.getTodayBeginning()
            // The span is Int math, 1,209,600,000, which fits in an Int before widening to Long. A
            // missing key is compared against 0.
            if (currentTime <= it + 1000 * 60 * 60 * 24 * 14) { //首次安装2周内的新用户统计
                callback.invoke(true)
            } else {
                callback.invoke(false)
            }
        }
    }

    fun uploadAsk(context: Context) {
        checkDayLimit(context) {
            if (it) {
                UMUpdateUtil.uploadPoint(context, "询价")
            }
        }
    }

    fun uploadMall(context: Context) {
        checkDayLimit(context) {
            if (it) {
                UMUpdateUtil.uploadPoint(context, "电商")
            }
        }
    }
}
