package com.ralrarix.motorfans.modules.global.notify

/**
 * Something shown to the user in answer to a request result (a tip, a dialog). The
 * [NotificationController] that takes it sets itself as the holder, then displays it; it may raise
 * it above other layers or cancel it.
 */
abstract class Notification {

    private var holder: NotificationController? = null

    /** The controller that shows this notification, once one took it. */
    val controllerHolder: NotificationController?
        get() = holder

    /** Whether the notification is shown and not cancelled. */
    var isShowing: Boolean = false
        private set

    fun setControllerHolder(controller: NotificationController?) {
        holder = controller
    }

    open fun display() {
        isShowing = true
    }

    open fun highLayer() {
    }

    open fun cancel() {
        isShowing = false
    }
}
