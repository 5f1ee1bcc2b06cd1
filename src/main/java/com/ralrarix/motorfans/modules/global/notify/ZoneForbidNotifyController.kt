/*
 * Displays zone notifications at priority 1 and remembers the last one shown, so that it can be
 * raised or cancelled later.
 */
package com.ralrarix.motorfans.modules.global.notify

import android.app.Activity

/**
 * Description: 新板块提示框逻辑控制器
 *
 */

class ZoneForbidNotifyController(
    val activity: () -> Activity?
) : NotificationController() {

    var notification : Notification? = null

    override fun display(notification: Notification) {
        this.notification = notification
        (notification as? ZoneForbidNotification)?.activity = activity.invoke()
        notification.display()
        notification.highLayer()
    }

    override fun onRequestPlay(newP: Int, notification: Notification) {
        super.onRequestPlay(newP, notification)
        // When the requested priority is above 1, the shown notification is raised again.
        if (newP > this.priority) {
            this.notification?.highLayer()
        }
    }

    override fun cancel() {
        this.notification?.cancel()
    }

    override val priority: Int = 1
}
