/*
 * Maps a code string to a builder lambda; createNotify returns null when no builder is registered
 * for that code.
 */
package com.ralrarix.motorfans.modules.global.notify

import com.zenderen.android.http.Result

object DefaultNotificationFactory : NotificationFactory {
    /**
     * 定义一些提示dialog工厂类
     */
    val factories = HashMap<String, (result: Result<*>?) -> Notification>()

    override fun createNotify(code: String, result: Result<*>?): Notification? {
        return factories[code]?.invoke(result)
    }
}
