/*
 * Controller at priority 0 that shows upgrade notifications and remembers the latest one, so that
 * cancel and later requests with a higher priority can reach it.
 */
package com.ralrarix.motorfans.modules.global.notify

import android.content.Context

class NeedUpgradeNotifyController(val contextProvider: () -> Context) : NotificationController() {

    override val priority: Int
        get() = 0
    private var currentNotification: Notification? = null

    override fun display(notification: Notification) {
        currentNotification = notification
        notification.display()
        notification.highLayer()
    }

    override fun onRequestPlay(topPriority: Int, notification: Notification) {
        super.onRequestPlay(topPriority, notification)
        // Any request above priority 0 calls highLayer again on the notification shown last.
        if (topPriority > priority) {//被更高优先级覆盖
            currentNotification?.highLayer()
        }
    }

    override fun cancel() {
        currentNotification?.cancel()
    }
}
