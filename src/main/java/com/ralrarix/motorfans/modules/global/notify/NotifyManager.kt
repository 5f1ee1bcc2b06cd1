/*
 * Routes notification requests to controllers registered under distinct priorities, and tracks
 * managers in a shared stack whose last entry is the current one. createNotify is delegated to
 * DefaultNotificationFactory, so every manager shares the same code-to-builder map. The companion
 * lists let setup code install default controllers on the manager of each Activity or Fragment
 * through helpActivity or helpFragment.
 */
package com.ralrarix.motorfans.modules.global.notify

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zenderen.android.http.Result
import com.zenderen.android.log.L
import java.util.ArrayDeque

open class NotifyManager : NotificationFactory by DefaultNotificationFactory {

    fun registerDisplayer(controller: NotificationController) {
        val priority = controller.priority
        // A second controller for a priority already in use is logged and dropped, and the first
        // one stays.
        if (displayers[priority] == null) {
            displayers[priority] = controller
        } else {
            L.e("NotifyManager", "has register $priority")
        }
    }

    /**
     * @return true:有controller响应这个请求
     */
    fun requestNotification(@NotifyPriority priority: Int, notification: Notification): Boolean {
        // Every controller sees the request, in registration order. For a request at 2, the
        // priority-4 controller gets onHighPriority(2), and the base logic of the priority-0
        // controller falls to its empty else branch.
        displayers.keys.forEach {
            displayers[it]?.onRequestPlay(priority, notification)
        }
        // True only means that a controller is registered at that priority, not that anything was
        // shown.
        return displayers.containsKey(priority)
    }

    private val displayers = LinkedHashMap<Int, NotificationController>()

    fun removeDisplayer(@NotifyPriority priority: Int) {
        this.displayers.remove(priority)
    }

    companion object {
        val managerStack = ArrayDeque<NotifyManager>()
        /**
         * 为activity提供默认Controller
         */
        val defaultNfControllerForActivity: MutableList<(notifyManager: NotifyManager, container: Activity) -> Unit> = mutableListOf()
        /**
         * 为Fragment提供默认Controller
         */
        val defaultNfControllerForFragment: MutableList<(notifyManager: NotifyManager, container: Fragment) -> Unit> = mutableListOf()


        fun topNm(): NotifyManager? {
            return if (managerStack.size > 0) managerStack.last else null
        }

        /**
         * Each installer runs in its own try, so one failure is logged and the rest still run.
         */
        fun helpActivity(notifyManager: NotifyManager, container: Activity) {
            defaultNfControllerForActivity.forEach {
                try {
                    it.invoke(notifyManager, container)
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
            }
        }


        fun helpFragment(notifyManager: NotifyManager, container: Fragment) {
            defaultNfControllerForFragment.forEach {
                try {
                    it.invoke(notifyManager, container)
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
            }
        }

        fun add(manager: NotifyManager) {
            // Adding a manager again moves it to the top instead of storing it twice.
            if (managerStack.contains(manager)) {//删除旧的
                managerStack.remove(manager)
            }
            managerStack.addLast(manager)
        }

        fun remove(manager: NotifyManager) {
            managerStack.remove(manager)
        }
    }

}
