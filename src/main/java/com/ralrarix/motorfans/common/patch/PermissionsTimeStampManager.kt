/*
 * Routes camera, video and album permission needs through one of three things: an explanatory
 * dialog, a runtime request through AndPermission, or a dialog pointing at the app settings. The
 * entry points first check the current grants. When something is missing, they ask
 * MediaSelectorConfig.configLoc through isGoToPermissionSettings whether to offer settings or the
 * explanatory dialog, and that dialog's positive button starts the real request. Each runtime
 * grant or denial, and a refusal in an explanatory dialog, is recorded through
 * handlePermissionRequestStateEvent before the caller hears of it. Camera is recorded under key 0,
 * and video and album share key 1. The object keeps no state of its own and reads configLoc afresh
 * on each call.
 */
package com.ralrarix.motorfans.common.patch

import com.yanzhenjie.permission.patch.PermissionGroups
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import com.ralrarix.motorfans.common.MediaSelectorConfig
import com.ralrarix.motorfans.common.patch.dialog.CommonDialog
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.patch.MediaPermissionUtil
import com.yanzhenjie.permission.patch.PermissionCheckCallback
import com.yanzhenjie.permission.runtime.Permission

object PermissionsTimeStampManager {

    /**
     * Type tags are plain strings compared by equality, so callers must pass one of these
     * constants exactly; the dialog builders map them to their texts.
     */
    interface PermissionsType {
        companion object {
            const val CAMERA = "拍摄"
            const val VIDEO = "录像"
            const val ALBUM = "相册"
        }
    }


    /**
     * 提示权限弹窗是否展示或直接请求权限
     */
    fun checkPermissionShow(context: Context?, permissionsType: String, listener: GetPermissionListener) {
        // Only CAMERA and VIDEO are matched; for any other string neither branch runs and the
        // listener is never called.
        if (permissionsType == PermissionsType.CAMERA) {
            // Even when the group is already granted it still goes through requestPermission, so
            // the answer comes back through the same handler that records key 0.
            if (AndPermission.hasPermissions(context, Permission.Group.CAMERA)) {
                requestPermission(context, permissionsType, listener)
            }else{
                val configLoc = MediaSelectorConfig.configLoc
                // Key 0 is the camera slot. If configLoc is null the ?. call skips the whole block
                // and the listener gets no answer.
                configLoc?.isGoToPermissionSettings(0) { goto  ->
                    if (goto) {
                        //去权限设置页面
                        showGoSetDialog(context, permissionsType)
                    }else{
                        // Only the positive button of this dialog leads on to requestPermission.
                        showPermissionDialog(context, permissionsType, listener)
                    }
                }
            }
        } else if (permissionsType == PermissionsType.VIDEO) {
            // The check uses the same set that requestPermission asks for, which varies with the
            // SDK level.
            if (AndPermission.hasPermissions(context, getVideoPermissions())) {
                requestPermission(context, permissionsType, listener)
            }else{
                val configLoc = MediaSelectorConfig.configLoc
                // Key 1 is the video slot, shared with the album flow in
                // checkPermissionShow4Media.
                configLoc?.isGoToPermissionSettings(1) { goto  ->
                    if (goto) {
                        //去权限设置页面
                        showGoSetDialog(context, permissionsType)
                    }else{
                        showPermissionDialog(context, permissionsType, listener)
                    }
                }
            }
        }
    }

    /**
     * Handles an arbitrary media permission array and reports through PermissionCheckCallback,
     * which can also carry a partial grant as onGranted(false).
     */
    fun checkPermissionShow4Media(context: Context?, permissionArray:Array<String>, listener : PermissionCheckCallback) {
        // A null context returns before any check, so the listener is never called.
        MediaPermissionUtil.hasPermissions(context ?: return, permissionArray, object:PermissionCheckCallback{
            // Only the denied case consults configLoc; a grant passes straight through to the
            // caller.
            override fun onDenied() {
                val configLoc = MediaSelectorConfig.configLoc
                configLoc?.isGoToPermissionSettings(1) { goto ->
                    if(goto){
                        // The caller is told of the denial before the settings dialog opens, so
                        // its result does not depend on what the user picks there.
                        listener.onDenied()
                        showGoSetDialog(context, PermissionsType.ALBUM)
                    }else{
                        val permissionsTypeTip = "${MediaSelectorConfig?.getAppName()}需要获取您的相册权限"
                        CommonDialog.Builder(context)
                            .cancelOnTouchOuter(false)
                            .title(permissionsTypeTip)
                            .content("为保证相册功能正常使用，保证更好的体验，请授权开启")
                            .contentGravity(Gravity.CENTER)
                            .positive("同意", object : CommonDialog.OnPositiveClickedListener() {
                                override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                                    // Starts the runtime request; its outcome reaches listener
                                    // through onMediaGranted or onMediaDenied.
                                    requestPermission4Media(context, permissionArray, listener)
                                }
                            })
                            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                                override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                                    val configLoc = MediaSelectorConfig.configLoc
                                    // The refusal is recorded under key 1, then the caller is told
                                    // and is still offered the settings dialog.
                                    configLoc?.handlePermissionRequestStateEvent(1, false)

                                    listener.onDenied()
                                    showGoSetDialog(context, PermissionsType.ALBUM)
                                }
                            }).build().showDialog()
                    }
                }
            }

            override fun onGranted(isGrantedAll: Boolean) {
                listener.onGranted(isGrantedAll)
            }

        })
    }

    /**
     * Below API 33 (TIRAMISU) the set is the camera, microphone and storage groups. From 33 on,
     * storage is replaced by PermissionGroups.AUDIOS, so on API 34 it is camera plus microphone
     * plus audio.
     */
    private fun getVideoPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val permissions = arrayListOf<String>()
            permissions.addAll(Permission.Group.CAMERA)
            permissions.addAll(Permission.Group.MICROPHONE)
            permissions.addAll(Permission.Group.STORAGE)
            permissions.toTypedArray()
        } else {
            val permissions = arrayListOf<String>()
            permissions.addAll(Permission.Group.CAMERA)
            permissions.addAll(Permission.Group.MICROPHONE)
            permissions.addAll(PermissionGroups.AUDIOS)
            permissions.toTypedArray()
        }
    }

    /**
     * 请求权限，相机，录像
     */
    private fun requestPermission(
        context: Context?,
        permissionsType: String,
        listener: GetPermissionListener
    ) {
        // Same string-tag dispatch as checkPermissionShow; an unknown type starts no request and
        // leaves the listener unanswered.
        if (permissionsType == PermissionsType.CAMERA) {
            AndPermission.with(context).runtime().permission(Permission.Group.CAMERA)
                .onGranted { onCameraGranted(listener, it) }
                .onDenied { onCameraDenied(listener, it) }
                .start()
        } else if (permissionsType == PermissionsType.VIDEO) {
            AndPermission.with(context).runtime().permission(getVideoPermissions())
                .onGranted { onVideoGranted(listener, it) }
                .onDenied { onVideoDenied(listener, it) }
                .start()
        }
    }

    /**
     * 权限统一管理
     */
    //拍摄权限
    private fun onCameraGranted(
        listener: GetPermissionListener,
        list: MutableList<String>
    ) {
        // State is recorded before the listener runs; the list of granted permissions is not
        // consulted.
        val configLoc = MediaSelectorConfig.configLoc
        configLoc?.handlePermissionRequestStateEvent(0, true)
        listener.onPermission(true)
    }

    private fun onCameraDenied(
        listener: GetPermissionListener,
        list: MutableList<String>
    ) {
        // Any denial of the camera group reports a single false, with no detail of which
        // permission was refused.
        val configLoc = MediaSelectorConfig.configLoc
        configLoc?.handlePermissionRequestStateEvent(0, false)
        listener.onPermission(false)
    }

    //录像权限
    private fun onVideoGranted(
        listener: GetPermissionListener,
        list: MutableList<String>
    ) {
        // Video results use key 1, the same key the album flow writes.
        val configLoc = MediaSelectorConfig.configLoc
        configLoc?.handlePermissionRequestStateEvent(1, true)

        listener.onPermission(true)
    }

    /**
     * The boolean passed to the listener does not say which permissions in the video set were
     * refused.
     */
    private fun onVideoDenied(
        listener: GetPermissionListener,
        list: MutableList<String>
    ) {
        val configLoc = MediaSelectorConfig.configLoc
        configLoc?.handlePermissionRequestStateEvent(1, false)
        listener.onPermission(false)
    }

    /**
     * Reports a full grant; partial grants arrive through onMediaDenied instead.
     */
    private fun onMediaGranted(
        listener: PermissionCheckCallback?,
        list: MutableList<String>
    ) {
        val configLoc = MediaSelectorConfig.configLoc
        configLoc?.handlePermissionRequestStateEvent(1, true)

        listener?.onGranted(true)
    }

    /**
     * Splits denials in two. If MediaPermissionUtil.isAllMediaAccessDenied holds for the denied
     * list, the caller gets onDenied. Otherwise the caller gets onGranted(false), the
     * partial-grant signal.
     */
    private fun onMediaDenied(
        listener: PermissionCheckCallback?,
        denideList: MutableList<String>
    ) {
        val configLoc = MediaSelectorConfig.configLoc
        configLoc?.handlePermissionRequestStateEvent(1, false)

        denideList.let {
            if (MediaPermissionUtil.isAllMediaAccessDenied(it)) {
                listener?.onDenied()
            } else {
                listener?.onGranted(false)
            }
        }
    }

    /**
     * 显示去设置弹窗
     *  permissionsType 相册、拍摄、录像
     */
    private fun showGoSetDialog(context: Context?, permissionsType: String) {

        // Stays empty for a type outside the three tags, leaving the dialog body blank.
        var permissionsTypeTip = ""

        when (permissionsType) {
            PermissionsType.ALBUM -> permissionsTypeTip = "相册功能无法正常使用，为了保证您更好的体验，请授权开启"
            // Camera and video share the same camera message.
            PermissionsType.CAMERA, PermissionsType.VIDEO -> permissionsTypeTip =
                "相机功能无法正常使用，为了保证您更好的体验，请授权开启"
        }

        CommonDialog.Builder(context)
            .cancelOnTouchOuter(false)
            .title("提示")
            .content(permissionsTypeTip)
            .contentGravity(Gravity.CENTER)
            .positive("去设置", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                    // With a null context the button does nothing; otherwise the context is handed
                    // to UtilityKT.startAppDetailSetting.
                    context?.let { UtilityKT.startAppDetailSetting(it) }
                }
            })
            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                // Cancelling reports nothing to configLoc or to any listener.
                override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                }
            }).build().showDialog()
    }

    /**
     * 显示权限弹窗
     */
    private fun showPermissionDialog(
        context: Context?,
        permissionsType: String,
        listener: GetPermissionListener
    ) {
        // Both texts stay empty for an unknown type, giving a dialog with blank title and body.
        var permissionsTips = ""
        var permissionsTypeTip = ""

        when (permissionsType) {
            PermissionsType.ALBUM -> {
                permissionsTips = "${MediaSelectorConfig?.getAppName()}需要获取您的相册权限"
                permissionsTypeTip = "为保证相册功能正常使用，保证更好的体验，请授权开启"
            }
            PermissionsType.CAMERA, PermissionsType.VIDEO -> {
                permissionsTips = "${MediaSelectorConfig?.getAppName()}需要获取您的拍摄权限"
                permissionsTypeTip = "为保证相机功能正常使用，保证更好的体验，请授权开启"
            }

        }
        CommonDialog.Builder(context)
            .cancelOnTouchOuter(false)
            .title(permissionsTips)
            .content(permissionsTypeTip)
            .contentGravity(Gravity.CENTER)
            .positive("同意", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                    // Agreeing starts the runtime request, whose result reaches listener through
                    // the granted and denied handlers.
                    requestPermission(context, permissionsType, listener)
                }
            })
            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                    // Camera records the refusal under key 0 and video under key 1. An album type
                    // records nothing.
                    if (permissionsType == PermissionsType.CAMERA ||
                        permissionsType == PermissionsType.VIDEO) {
                        val configLoc = MediaSelectorConfig.configLoc
                        configLoc?.handlePermissionRequestStateEvent(if (permissionsType == PermissionsType.VIDEO) 1 else 0, false)
                    }

                    // The listener hears false for every type, album included.
                    listener.onPermission(false)
                }
            }).build().showDialog()
    }


    /**
     * Public, and it skips the grant check and the configLoc decisions, so a call goes straight to
     * the system request.
     */
    fun requestPermission4Media(
        context: Context?,
        permissionArray: Array<String>,
        listener: PermissionCheckCallback?
    ) {
        // The two handlers receive the granted and denied lists respectively; only the denied list
        // is inspected.
        AndPermission.with(context).runtime().permission(permissionArray)
            .onGranted { onMediaGranted(listener, it) }
            .onDenied { onMediaDenied(listener, it) }
            .start()
    }

}
