/*
 * Shows an app-supplied confirmation dialog whenever the Unicorn event framework asks for
 * permissions, and lets the event continue only if the user accepts. onEvent first ignores
 * finishing activities and scene 10. It lets the event through at once when no permissions are
 * listed. Otherwise it passes a scene label and a deduplicated list of permission labels to
 * CusServiceManager.dialogCreator, whose two actions resume or intercept the event. onDenyEvent
 * passes denials to CusServiceManager.denyCreator, and both label methods fall back to a generic
 * label for unknown input.
 */
package com.fenrovio.libcustomerservice

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry

/**
 * 请求权限的事件
 */
class RequestPermissionEvent : UnicornEventBase<RequestPermissionEventEntry> {

    /**
     * Returns true only when a deny handler is registered, after giving it the scene label; with
     * no handler it returns false.
     */
    override fun onDenyEvent(contex: Context, event: RequestPermissionEventEntry): Boolean {
        // The return inside apply exits onDenyEvent itself, so the false below is reached only
        // when denyCreator is null.
        CusServiceManager.denyCreator?.apply {
            onDeny(contex, getSceneLabel(event))
            return true
        }
        return false
    }

    override fun onEvent(
        event: RequestPermissionEventEntry,
        context: Context,
        callback: EventCallback<RequestPermissionEventEntry>
    ) {
        if (context is Activity && context.isFinishing) {
            return
        }

        // Only one ContextWrapper level is unwrapped; a finishing Activity found there also ends
        // handling without calling the callback.
        val activity = (context as? ContextWrapper)?.baseContext as? Activity
        if (activity?.isFinishing == true) {
            return
        }

        // Returns without calling either callback method, unlike the empty-permission case below.
        if (event.scenesType == 10) {
            // 创建通知栏类型不提示
            return
        }

        val permissionList = event.permissionList
        if (permissionList.isNullOrEmpty()) {
            callback.onProcessEventSuccess(event)
            return
        } else {
            // The HashSet merges permissions that share a label, so READ_EXTERNAL_STORAGE plus
            // WRITE_EXTERNAL_STORAGE yields a single "存储". The set does not fix the order of the
            // joined labels.
            val permission =
                permissionList.map { getPermissionLabel(it) }.toHashSet().joinToString("、")
            CusServiceManager.dialogCreator?.createDialog(
                context,
                getSceneLabel(event),
                permission,
                {
                    callback.onProcessEventSuccess(event)
                },
                {
                    callback.onInterceptEvent()
                }
            )
        }
    }

    /**
     * Several scene codes share one label (0, 4 and 6 all give "相册"), and any unlisted code gives
     * "相关".
     */
    fun getSceneLabel(event: RequestPermissionEventEntry): String {
        return when (event.scenesType) {
            0, 4, 6 -> {
                "相册"
            }
            1, 7, 8 -> {
                "拍摄"
            }
            2, 3 -> {
                "保存"
            }
            5 -> {
                "文件"
            }
            9 -> {
                "视频"
            }
            10 -> {
                "通知"
            }
            else -> "相关"
        }
    }

    /**
     * Matches exact manifest permission strings; any other permission, including custom ones,
     * gives "相关".
     */
    fun getPermissionLabel(permission: String): String {
        return when (permission) {
            Manifest.permission.CAMERA -> {
                "拍摄"
            }
            Manifest.permission.RECORD_AUDIO -> {
                "麦克风"
            }
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                "存储"
            }
            Manifest.permission.POST_NOTIFICATIONS-> {
                "通知栏"
            }
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED-> {
                "相册"
            }
           else -> "相关"
        }
    }


}
