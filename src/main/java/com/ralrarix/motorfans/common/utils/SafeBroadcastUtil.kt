/*
 * Registers a broadcast receiver. On Android 13 (TIRAMISU) and later it passes an exported or
 * not-exported flag; on earlier versions it uses the two-argument overload, which takes no flag.
 */
package com.ralrarix.motorfans.common.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

object SafeBroadcastUtil {

    /**
     * 安全地注册广播接收者
     * @param context 上下文
     * @param receiver 广播接收者
     * @param intentFilter 意图过滤器
     * @param exported 是否导出，默认为true
     */
    fun register(
        context: Context,
        receiver: BroadcastReceiver,
        intentFilter: IntentFilter,
        exported: Boolean = true
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Because exported defaults to true, callers get RECEIVER_EXPORTED unless they pass
            // false.
            val flag = if (exported) {
                Context.RECEIVER_EXPORTED
            } else {
                Context.RECEIVER_NOT_EXPORTED
            }
            context.registerReceiver(receiver, intentFilter, flag)
        } else {
            context.registerReceiver(receiver, intentFilter)
        }
    }
}
