/*
 * Base for displayers that each own one priority: onRequestPlay displays a notification only when
 * the requested priority equals this one, calls onHighPriority when it is lower, and ignores
 * higher ones.
 */
package com.ralrarix.motorfans.modules.global.notify

abstract class NotificationController() {
    abstract val priority: Int
    abstract fun display(notification: Notification)
    abstract fun cancel()
    open fun onHighPriority(topPriority: Int) {

    }
    open fun onRequestPlay(topPriority: Int, notification: Notification) {
        when {
            topPriority < priority -> {
                onHighPriority(topPriority)
            }
            topPriority == priority -> {
                notification.setControllerHolder(this)
                display(notification)
            }
            else -> {
            }
        }
    }
}
