/*
 * Abstract controller at priority 4 that binds task notifications to a host ViewGroup and forwards
 * their go-button clicks to onGoClicked, which subclasses implement. It keeps the latest
 * notification for cancel and calls its highLayer again when a higher priority is requested.
 */
package com.ralrarix.motorfans.modules.global.notify

import android.view.ViewGroup
import com.zenderen.android.http.TaskStateDTO

abstract class NormalTaskNotifyController(val rootView: () -> ViewGroup) : NotificationController() {

    override val priority: Int
        get() = 4

    override fun display(notification: Notification) {
        currentNotification = notification
        if (notification is NormalTaskNotification) {
            // This wiring must come before notification.display(), which reads viewGroup.
            notification.viewGroup = rootView.invoke()
            notification.onclickgo = {
                onGoClicked(it)
            }
        }
        notification.display()
        notification.highLayer()
    }

    private var currentNotification: Notification? = null

    abstract fun onGoClicked(action: TaskStateDTO)

    override fun onRequestPlay(topPriority: Int, notification: Notification) {
        super.onRequestPlay(topPriority, notification)
        if (topPriority > priority) {//被更高优先级覆盖
            currentNotification?.highLayer()
        }
    }

    override fun cancel() {
        currentNotification?.cancel()
    }

}
